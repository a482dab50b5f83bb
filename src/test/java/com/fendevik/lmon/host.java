package com.fendevik.lmon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.lang.reflect.Field;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part, done here by Robolectric: starts the app as Android would and passes a user's input on. */
public class host {
	/** A new process: main's process state is cleared, the app's files stay. */
	public static ActivityController<main> _start() throws Exception {
		// These statics outlive an activity, so they are reset here to make main start as a first
		// run.
		main.mostCurrent = null;
		main.processBA = null;
		main.isFirst = true;
		main.afterFirstLayout = false;
		main.previousOne = null;
		// processGlobalsRun is private, so it is reached by reflection.
		Field f = main.class.getDeclaredField("processGlobalsRun");
		f.setAccessible(true);
		f.setBoolean(null, false);
		// The device decodes the sounds; Robolectric's player is told what they hold. They are made
		// longer than any test runs, as its player doubles its events each time a looping sound ends.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		// Wait for the first layout for up to 100 × 5 ms, then idle once more for the work it
		// posts.
		for (int i = 0; i < 100 && !main.afterFirstLayout; i++)
			_idle(5);
		_idle(5);
		return c;
	}

	public static void _idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public static int _w() {
		return main.mostCurrent.layout.getWidth();
	}

	public static int _h() {
		return main.mostCurrent.layout.getHeight();
	}

	/** A touch on _panel1 at a place given in percent of the screen. */
	public static void _touch(double xPercent, double yPercent) {
		long t = SystemClock.uptimeMillis();
		View panel = (View) main.mostCurrent._panel1.getObject();
		// Percent is converted to pixels of the layout's size, and only ACTION_DOWN is sent.
		MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) (_w() * xPercent / 100), (float) (_h() * yPercent / 100), 0);
		panel.dispatchTouchEvent(e);
		e.recycle();
		_idle(1);
	}

	public static void _back() {
		// BACK goes straight to the activity's onKeyDown.
		main.mostCurrent.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		_idle(1);
	}
}
