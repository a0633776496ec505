package Animations;

import Shapes.Urect;

import Transition.Transition_Type;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The running animations. An animation starts when it is created: it waits its delay in updates,
 * then moves its rect along the transition for its duration and ends on the end value.
 */
public abstract class AnimationAdapter {

	static List<AnimationAdapter> Animations = new CopyOnWriteArrayList<AnimationAdapter>();

	protected Urect rect;
	int Duration, Delay, Step;
	Transition_Type Type;

	AnimationAdapter(Urect rect, int duration, Transition_Type type, int delay) {
		this.rect = rect;
		Duration = Math.max(1, duration);
		Type = type;
		Delay = delay;
		Animations.add(this);
	}

	/** Called once when the delay is over */
	protected void Begin() {
	}

	/** Sets the rect at this part (0..1) of the way */
	protected abstract void Apply(double part);

	/** Advances every running animation one update */
	public static void Update() {
		for (AnimationAdapter a : Animations) {
			if (a.Delay > 0) {
				a.Delay--;
				continue;
			}
			if (a.Step == 0)
				a.Begin();
			a.Step++;
			a.Apply(a.Type.Get((double) a.Step / a.Duration));
			if (a.Step >= a.Duration)
				Animations.remove(a);
		}
	}
}
