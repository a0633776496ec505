package Shapes;

import SolreZo.GameAdapter;
import SolreZo.Screen;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The rectangle tree of the game: every object on the scene is a Urect (or a child class) <br>
 * placed relative to its parent, updated by the looper thread and drawn by the drawer.
 * Lists are copy on write, so children and listeners can change while they are walked.
 */
public class Urect {

	/** position relative to the parent, and size */
	double Left, Top, width, height;
	double Alpha = 255;
	double Rotate = 0;
	boolean HasColor = false;
	int Color;
	protected Paint paint = new Paint();

	/** free values for the layouts' own use */
	public double v1, v2, v3, v4, speedx, speedy, speedr;

	Urect Parent;
	List<Urect> Childs = new CopyOnWriteArrayList<Urect>();
	List<UpdateListner> UpdateListners = new CopyOnWriteArrayList<UpdateListner>();
	List<ClickDownListner> ClickDownListners = new CopyOnWriteArrayList<ClickDownListner>();
	List<ClickUpListner> ClickUpListners = new CopyOnWriteArrayList<ClickUpListner>();
	List<TouchMoveListner> TouchMoveListners = new CopyOnWriteArrayList<TouchMoveListner>();

	/** the rect that got the last press, and where */
	static Urect Pressed;
	static double PressedX, PressedY;

	public interface UpdateListner {
		void Update(Urect Curentobj);
	}

	public interface ClickDownListner {
		void OnClickDownDo(Urect CurentRect, double X, double Y);
	}

	public interface ClickUpListner {
		void OnClickUpDo(Urect CurentRect, double X, double Y);
	}

	public interface TouchMoveListner {
		void OnMoveDo(Urect Curentobj, double X, double Y);
	}

	public Urect(double x, double y, double width, double height) {
		Left = x;
		Top = y;
		this.width = width;
		this.height = height;
	}

	public Urect(double x, double y, double width, double height, int color) {
		this(x, y, width, height);
		setColor(color);
	}

	/**
	 * A full screen rect without colour to hold a layout
	 * @param addToMain true to add it to the main rect
	 */
	public static Urect CreateHolder(boolean addToMain) {
		Urect holder = new Urect(0, 0, Screen.Width, Screen.Height);
		if (addToMain)
			GameAdapter.GetMainRect().AddChild(holder);
		return holder;
	}

	public void AddChild(Urect child) {
		if (child.Parent != null)
			child.Parent.Childs.remove(child);
		child.Parent = this;
		Childs.add(child);
	}

	/** Removes this rect from its parent */
	public void Delete() {
		if (Parent != null)
			Parent.Childs.remove(this);
		Parent = null;
	}

	public void clearChilds() {
		for (Urect child : Childs)
			child.Parent = null;
		Childs.clear();
	}

	public void setLeft(double x) {
		Left = x;
	}

	public void setTop(double y) {
		Top = y;
	}

	public void setBottom(double y) {
		Top = y - height;
	}

	public double getRelativeLeft() {
		return Left;
	}

	public double getRelativeTop() {
		return Top;
	}

	/** screen position */
	public double getLeft() {
		return Parent == null ? Left : Parent.getLeft() + Left;
	}

	public double getTop() {
		return Parent == null ? Top : Parent.getTop() + Top;
	}

	public double getBottom() {
		return getTop() + height;
	}

	public double GetCenterX() {
		return getLeft() + width / 2;
	}

	public double getCenterY() {
		return getTop() + height / 2;
	}

	public double Width() {
		return width;
	}

	public double Height() {
		return height;
	}

	public void setWidth(double w) {
		width = w;
	}

	public void setHeight(double h) {
		height = h;
	}

	/** fills the rect with this colour */
	public void setColor(int color) {
		Color = color;
		HasColor = true;
	}

	public void setAlpha(double alpha) {
		Alpha = alpha;
	}

	public double getAlpha() {
		return Alpha;
	}

	public void setRotate(double degrees) {
		Rotate = degrees;
	}

	public double getRotate() {
		return Rotate;
	}

	public void OnUpdateListner(UpdateListner l) {
		UpdateListners.add(l);
	}

	public void removeUpdateListner(UpdateListner l) {
		UpdateListners.remove(l);
	}

	public void ClearUpdate() {
		UpdateListners.clear();
	}

	/** Runs this rect's update listeners, then its children's */
	public void CheckObjUpdates() {
		for (UpdateListner l : UpdateListners)
			l.Update(this);
		for (Urect child : Childs)
			if (child.Parent == this)
				child.CheckObjUpdates();
	}

	public void addOnClickDownListner(ClickDownListner l) {
		ClickDownListners.add(l);
	}

	public void addOnClickUpListner(ClickUpListner l) {
		ClickUpListners.add(l);
	}

	public void addOnTouchMoveListner(TouchMoveListner l) {
		TouchMoveListners.add(l);
	}

	boolean Contains(double x, double y) {
		double l = getLeft(), t = getTop();
		return x >= l && x <= l + width && y >= t && y <= t + height;
	}

	/** the topmost rect under the point that listens to presses: children first, last added first */
	Urect FindClickable(double x, double y) {
		for (int i = Childs.size() - 1; i >= 0; i--) {
			Urect found = Childs.get(i).FindClickable(x, y);
			if (found != null)
				return found;
		}
		if (!ClickDownListners.isEmpty() && Contains(x, y))
			return this;
		return null;
	}

	/** Hands a press to the topmost rect under the point that has click down listeners */
	public void checkClickDown(double x, double y) {
		Urect target = FindClickable(x, y);
		if (target == null)
			return;
		Pressed = target;
		PressedX = x;
		PressedY = y;
		for (ClickDownListner l : target.ClickDownListners)
			l.OnClickDownDo(target, x, y);
	}

	/** Hands the release to the rect that got the press */
	public static void CheckRectsClickUp() {
		Urect target = Pressed;
		Pressed = null;
		if (target == null)
			return;
		for (ClickUpListner l : target.ClickUpListners)
			l.OnClickUpDo(target, PressedX, PressedY);
	}

	/** Hands a move to every rect under the point that listens to moves */
	public static void CheckRectTouchMove(double x, double y) {
		GameAdapter.GetMainRect().TouchMove(x, y);
	}

	void TouchMove(double x, double y) {
		for (Urect child : Childs)
			child.TouchMove(x, y);
		if (Contains(x, y))
			for (TouchMoveListner l : TouchMoveListners)
				l.OnMoveDo(this, x, y);
	}

	public void Draw(Canvas canvas) {
		Draw(canvas, 1);
	}

	/** Draws this rect and its children in order, its alpha applied to them too */
	void Draw(Canvas canvas, double parentAlpha) {
		double alpha = parentAlpha * Math.max(0, Math.min(255, Alpha)) / 255;
		canvas.save();
		canvas.rotate((float) Rotate, (float) GetCenterX(), (float) getCenterY());
		DrawSelf(canvas, alpha);
		for (Urect child : Childs)
			child.Draw(canvas, alpha);
		canvas.restore();
	}

	protected void DrawSelf(Canvas canvas, double alpha) {
		if (!HasColor)
			return;
		paint.setColor(Color);
		paint.setAlpha((int) ((Color >>> 24) * alpha));
		double l = getLeft(), t = getTop();
		canvas.drawRect((float) l, (float) t, (float) (l + width), (float) (t + height), paint);
	}
}
