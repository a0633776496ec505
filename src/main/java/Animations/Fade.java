package Animations;

import Shapes.Urect;

import Transition.Transition_Type;

/**
 * Animates the alpha of a rect (and so of its children) from one value to another
 */
public class Fade extends AnimationAdapter {

	double From, To;

	public Fade(Urect rect, double from, double to, int duration, Transition_Type type) {
		this(rect, from, to, duration, type, 0);
	}

	public Fade(Urect rect, double from, double to, int duration, Transition_Type type, int delay) {
		super(rect, duration, type, delay);
		From = from;
		To = to;
	}

	@Override
	protected void Apply(double part) {
		rect.setAlpha(From + (To - From) * part);
	}
}
