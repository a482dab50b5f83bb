// Stand-in for B4A's ActivityWrapper: the activity's root BALayout, where views are added.
package anywheresoftware.b4a.objects;

import android.content.Context;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		setObject(ba.vg);
	}

	@Override
	protected BALayout createView(Context context) {
		return (BALayout) getObject();
	}

	/** There is no shell here. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
