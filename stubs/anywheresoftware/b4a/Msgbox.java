// Stand-in for B4A's Msgbox: shows a modal dialog and runs the main thread's messages until it
// closes, so that its caller gets the answer as a return value.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;

	/** Buttons with an empty text are left out. The answer is the pressed button's DialogInterface.BUTTON_ value. */
	public static int showModal(android.content.Context context, CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon) {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setTitle(title).setCancelable(false);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(context.getResources(), icon));
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		AlertDialog dialog = builder.create();
		open = dialog;
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (open == dialog && dialog.isShowing()) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (open == dialog)
				open = null;
		}
		return result[0];
	}

	public static void dismiss(boolean closeDialog) {
		if (open != null && closeDialog) {
			isDismissing = true;
			AlertDialog d = open;
			open = null;
			d.dismiss();
		}
	}
}
