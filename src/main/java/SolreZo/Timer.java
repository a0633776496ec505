package SolreZo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts game updates: idle when created, Restart() sets it counting from its start value,
 * and the listener works once when the duration is reached.
 */
public class Timer {

	public interface TimerFinishListner {
		void DoWork(Timer t);
	}

	static List<Timer> Timers = new CopyOnWriteArrayList<Timer>();

	int Duration, Start, Count;
	boolean Counting = false;
	TimerFinishListner Listner;

	public Timer(int duration, int start) {
		Duration = duration;
		Start = start;
		Timers.add(this);
	}

	public void OnTimerFinishCounting(TimerFinishListner l) {
		Listner = l;
	}

	public void Restart() {
		Count = Start;
		Counting = true;
	}

	/** Advances every counting timer one update */
	public static void Update() {
		for (Timer t : Timers) {
			if (!t.Counting)
				continue;
			t.Count++;
			if (t.Count >= t.Duration) {
				t.Counting = false;
				if (t.Listner != null)
					t.Listner.DoWork(t);
			}
		}
	}
}
