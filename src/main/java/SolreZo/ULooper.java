package SolreZo;

/**
 * The game looper and his thread: one {@link GameAdapter#Update()} about every millisecond
 * between Resume() and Pause().
 */
public class ULooper implements Runnable {

	Thread thread;
	volatile boolean Running;

	public void Resume() {
		Running = true;
		thread = new Thread(this, "ULooper");
		thread.start();
	}

	/** Stops the thread and waits for its last update to end */
	public void Pause() {
		Running = false;
		if (thread == null)
			return;
		thread.interrupt();
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void run() {
		while (Running) {
			GameAdapter.Update();
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
