package Transition;

/**
 * Easing curves: Get maps the elapsed part of an animation (0..1) to the part of the way done
 */
public enum Transition_Type {
	/** bounces at the end, like a ball dropped on the floor */
	easeOutbounce,
	/** a smooth ease out (quartic) */
	Special4;

	public double Get(double t) {
		if (this == Special4)
			return 1 - Math.pow(1 - t, 4);
		if (t < 1 / 2.75)
			return 7.5625 * t * t;
		if (t < 2 / 2.75) {
			t -= 1.5 / 2.75;
			return 7.5625 * t * t + 0.75;
		}
		if (t < 2.5 / 2.75) {
			t -= 2.25 / 2.75;
			return 7.5625 * t * t + 0.9375;
		}
		t -= 2.625 / 2.75;
		return 7.5625 * t * t + 0.984375;
	}
}
