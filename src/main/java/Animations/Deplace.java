package Animations;

import Shapes.Urect;

import Transition.Transition_Type;

/**
 * Moves a rect from where it is when the delay ends to (x,y) relative to its parent
 */
public class Deplace extends AnimationAdapter {

	double FromX, FromY, ToX, ToY;

	public Deplace(Urect rect, double x, double y, int duration, Transition_Type type, int delay) {
		super(rect, duration, type, delay);
		ToX = x;
		ToY = y;
	}

	@Override
	protected void Begin() {
		FromX = rect.getRelativeLeft();
		FromY = rect.getRelativeTop();
	}

	@Override
	protected void Apply(double part) {
		rect.setLeft(FromX + (ToX - FromX) * part);
		rect.setTop(FromY + (ToY - FromY) * part);
	}
}
