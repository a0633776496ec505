/*
 * Draws one line of text in the game font inside its bounds, using the text colour and not a
 * background fill.
 */
package Shapes;

import Media.Media;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A Urect that draws a line of text with the game font, vertically centred in its bounds.
 * setColor sets the text colour.
 */
public class ULabel extends Urect {

	String Text;
	int TextColor = 0xff000000;

	public ULabel(double x, double y, double width, double height, String text) {
		super(x, y, width, height);
		Text = text;
		paint.setAntiAlias(true);
	}

	public void setText(String text) {
		Text = text;
	}

	public void SetTextSize(double size) {
		paint.setTextSize((float) size);
	}

	public void setTextAlign(Paint.Align align) {
		paint.setTextAlign(align);
	}

	/**
	 * Overriding setColor keeps HasColor false, so the colour goes to the text and no fill is set.
	 */
	@Override
	public void setColor(int color) {
		TextColor = color;
	}

	@Override
	protected void DrawSelf(Canvas canvas, double alpha) {
		paint.setTypeface(Media.font);
		paint.setColor(TextColor);
		paint.setAlpha((int) ((TextColor >>> 24) * alpha));
		// drawText anchors x by the alignment, so x moves to the middle or the right edge to
		// match.
		double x = getLeft();
		if (paint.getTextAlign() == Paint.Align.CENTER)
			x += width / 2;
		else if (paint.getTextAlign() == Paint.Align.RIGHT)
			x += width;
		// ascent is negative, so this centres the glyphs: ascent -30 and descent 10 at centre 100
		// give a baseline at 110.
		double y = getCenterY() - (paint.ascent() + paint.descent()) / 2;
		canvas.drawText(Text, (float) x, (float) y, paint);
	}
}
