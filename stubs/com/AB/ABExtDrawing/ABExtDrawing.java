// Stand-in for the ABExtDrawing library: draws a bitmap, or a part of it, scaled into a rectangle
// of a B4A canvas with a paint of its own.
package com.AB.ABExtDrawing;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ABExtDrawing {
	public static class ABPaint {
		Paint paint;

		public void Initialize() {
			paint = new Paint();
		}

		public void SetAntiAlias(boolean value) {
			paint.setAntiAlias(value);
		}

		public void SetFilterBitmap(boolean value) {
			paint.setFilterBitmap(value);
		}

		public void SetDither(boolean value) {
			paint.setDither(value);
		}
	}

	/** Draws the src part of the bitmap (all of it when src is null) scaled into dst. */
	public void drawBitmap(CanvasWrapper canvas, Bitmap bitmap, Rect src, Rect dst, ABPaint paint) {
		canvas.canvas.drawBitmap(bitmap, src, dst, paint.paint);
	}
}
