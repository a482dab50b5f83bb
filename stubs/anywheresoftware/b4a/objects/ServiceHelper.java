// Stand-in for B4A's ServiceHelper: the app has no starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** With no starter service to wait for, the activity goes on at once. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable whenDone, boolean fromActivity) {
			return true;
		}
	}
}
