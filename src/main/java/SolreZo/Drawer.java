package SolreZo;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The game's view: it hands its canvas to the draw listeners and keeps redrawing itself
 * until it is paused or stopped.
 */
public class Drawer extends View {

	public interface DrawListner {
		void OnDraw(Canvas canvas);
	}

	List<DrawListner> DrawListners = new CopyOnWriteArrayList<DrawListner>();
	boolean Drawing = true;

	public Drawer(Context context) {
		super(context);
	}

	public void addOnDrawListner(DrawListner l) {
		DrawListners.add(l);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (DrawListner l : DrawListners)
			l.OnDraw(canvas);
		if (Drawing)
			postInvalidateOnAnimation();
	}

	public void pause() {
		Drawing = false;
	}

	public void stopDrawing() {
		Drawing = false;
		DrawListners.clear();
	}

	public void resume() {
		Drawing = true;
		invalidate();
	}
}
