package com.example.heroattack;

import static org.robolectric.Shadows.shadowOf;

import Animations.AnimationAdapter;

import Shapes.Urect;

import SolreZo.GameAdapter;
import SolreZo.Timer;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game as the launcher does, with the loop thread paused so that a test drives the
 * updates, and taps the game's view with touch events.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	/** Static game state lives on from test to test in one JVM: reset it, then start the game. */
	protected void startGame() {
		// Animations and timers left running by an earlier test end on that test's objects.
		for (int i = 0; i < 2000; i++) {
			try {
				AnimationAdapter.Update();
				Timer.Update();
			} catch (RuntimeException e) {
			}
		}
		GameAdapter.Inicialed = false;
		MainActivity.GantianAds = 1;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		GameAdapter.looper.Pause();
	}

	@After
	public void stopLoop() {
		if (GameAdapter.looper != null)
			GameAdapter.looper.Pause();
	}

	protected static void update(int n) {
		for (int i = 0; i < n; i++)
			GameAdapter.Update();
	}

	protected static void touch(int action, double x, double y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, (float) x, (float) y, 0);
		GameAdapter.drawer.dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void press(double x, double y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	protected static void release(double x, double y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected static void tap(Urect r) {
		press(r.GetCenterX(), r.getCenterY());
		release(r.GetCenterX(), r.getCenterY());
	}

	/** Begins a round with a tap on the street, then holds to aim for the given updates and fires. */
	protected static void beginAndShoot(int holdUpdates) {
		press(10, 10);
		release(10, 10);
		update(500);
		press(10, 10);
		update(holdUpdates);
		release(10, 10);
	}
}
