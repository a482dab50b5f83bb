/*
 * Starts the app once, as host does for the tests. It draws the whole window into an ARGB bitmap
 * and saves it as target/screen.png, so the target folder must already exist. It then prints the
 * current screen's name, whether the loading label shows, and every history row.
 */
package com.fendevik.lmon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric, writes its screen to target/screen.png and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class start {
	@Test
	public void run() throws Exception {
		host._start();
		View root = main.mostCurrent.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Indexed by main._currentview: 0 exit, 1 intro, 2 names, 3 result, 4 history.
		String[] screens = {"exit", "intro", "names", "result", "history"};
		System.out.println("screen " + main._currentview + " (" + screens[main._currentview] + "), loading label "
				+ (main.mostCurrent._lblloading.getVisible() ? "shown" : "hidden") + ", written to target/screen.png");
		ListAdapter rows = main.mostCurrent._lv.getObject().getAdapter();
		System.out.println("history: " + rows.getCount() + " rows");
		for (int i = 0; i < rows.getCount(); i++)
			System.out.println("  " + rows.getItem(i));
	}
}
