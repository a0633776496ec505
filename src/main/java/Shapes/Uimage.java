/*
 * Draws a bitmap stretched to its rect, on top of any fill colour from Urect.
 */
package Shapes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A Urect that draws a bitmap scaled into its bounds
 */
public class Uimage extends Urect {

	public Bitmap image;

	public Uimage(double x, double y, double width, double height, Bitmap image) {
		super(x, y, width, height);
		this.image = image;
		paint.setFilterBitmap(true);
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public Bitmap getImage() {
		return image;
	}

	@Override
	protected void DrawSelf(Canvas canvas, double alpha) {
		super.DrawSelf(canvas, alpha);
		// Reading image once keeps the null check and the draw on the same bitmap if setImage runs
		// meanwhile.
		Bitmap bmp = image;
		if (bmp == null)
			return;
		paint.setAlpha((int) (255 * alpha));
		double l = getLeft(), t = getTop();
		// A null source rect scales the whole bitmap into the bounds.
		canvas.drawBitmap(bmp, null, new RectF((float) l, (float) t, (float) (l + width), (float) (t + height)), paint);
	}
}
