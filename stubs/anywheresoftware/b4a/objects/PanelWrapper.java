// Stand-in for B4A's PanelWrapper: a BALayout that raises <event>_touch(action, x, y) for each touch.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	public static final int TOUCH_ACTION_DOWN = MotionEvent.ACTION_DOWN;

	@Override
	protected BALayout createView(Context context) {
		BALayout panel = new BALayout(context);
		panel.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				ba.raiseEvent(PanelWrapper.this, eventName + "_touch", e.getAction(), e.getX(), e.getY());
				return true;
			}
		});
		return panel;
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Invalidate2(Rect rect) {
		getObject().invalidate(rect);
	}
}
