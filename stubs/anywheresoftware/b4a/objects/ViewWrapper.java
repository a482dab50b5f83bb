// Stand-in for B4A's ViewWrapper: what every view wrapper shares.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Makes the view; the subclass adds its events. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		T view = createView(ba.context);
		view.setId(++lastId);
		setObject(view);
	}

	protected abstract T createView(Context context);

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public int getWidth() {
		return getObject().getWidth();
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
