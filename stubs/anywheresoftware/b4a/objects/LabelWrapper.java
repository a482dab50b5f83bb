// Stand-in for B4A's LabelWrapper: a TextView whose click raises <event>_click when the module has that sub.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	protected TextView createView(Context context) {
		TextView label = new TextView(context);
		if (ba.subExists(eventName + "_click")) {
			label.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(LabelWrapper.this, eventName + "_click");
				}
			});
		}
		return label;
	}
}
