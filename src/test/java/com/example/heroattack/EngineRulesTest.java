/*
 * Checks the engine rules the game relies on: press and release routing, relative positions, alpha
 * passing to children, timer and animation counting, updates surviving tree changes, preference
 * defaults and the enemy hit range. The tests call the static Update methods by hand, so the
 * update counts are exact.
 */
package com.example.heroattack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Animations.AnimationAdapter;
import Animations.Deplace;
import Animations.Fade;

import Data.UserDataAdapter;

import Layout.TowerAndEnemysLayout;

import Shapes.Uimage;
import Shapes.Urect;

import SolreZo.Timer;

import Transition.Transition_Type;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The engine's rules that the game rests on, and the game's hit decision.
 */
public class EngineRulesTest extends GameTestBase {

	final List<String> log = new ArrayList<String>();

	/**
	 * Builds a rect that logs "down name" on press and "up name" on release, showing which rect
	 * each event reached.
	 */
	Urect clickable(final String name, double x, double y, double w, double h) {
		Urect r = new Urect(x, y, w, h);
		r.addOnClickDownListner(new Urect.ClickDownListner() {
			@Override
			public void OnClickDownDo(Urect CurentRect, double X, double Y) {
				log.add("down " + name);
			}
		});
		r.addOnClickUpListner(new Urect.ClickUpListner() {
			@Override
			public void OnClickUpDo(Urect CurentRect, double X, double Y) {
				log.add("up " + name);
			}
		});
		return r;
	}

	@Test
	public void pressGoesToTheTopmostListeningRectOnlyAndReleaseToThePressedOne() {
		Urect root = clickable("root", 0, 0, 100, 100);
		Urect a = clickable("a", 10, 10, 40, 40);
		Urect b = clickable("b", 30, 30, 40, 40);
		root.AddChild(a);
		root.AddChild(b);
		// Without listeners a rect lets the press through; a child outside its parent still gets it.
		b.AddChild(new Urect(0, 0, 40, 40, Color.RED));
		Urect holder = new Urect(0, 80, 10, 10);
		root.AddChild(holder);
		holder.AddChild(clickable("far", 0, 50, 20, 20));

		// (35,35) lies in both a and b, but b is searched first as the later child, and its red
		// child has no listeners, so b gets it. (90,5) misses every child, so root gets it. far
		// sits at screen (0,130), outside holder and root, yet (5,135) reaches it. Each press
		// replaces the pressed rect, so only far gets a release and the second release finds none.
		root.checkClickDown(35, 35);
		Urect.CheckRectsClickUp();
		root.checkClickDown(15, 15);
		root.checkClickDown(90, 5);
		root.checkClickDown(5, 135);
		Urect.CheckRectsClickUp();
		Urect.CheckRectsClickUp();
		assertEquals("[down b, up b, down a, down root, down far, up far]", log.toString());
	}

	@Test
	public void positionsAreRelativeToTheParentAndOnTheScreen() {
		Urect parent = new Urect(100, 50, 200, 200);
		Urect child = new Urect(10, 20, 30, 40);
		parent.AddChild(child);
		// The child's screen left becomes 150+10=160 while its relative left stays 10;
		// setBottom(100) gives a relative top of 100-40=60 and a screen bottom of 50+60+40=150.
		parent.setLeft(150);
		assertEquals(10, child.getRelativeLeft(), 0);
		assertEquals(160, child.getLeft(), 0);
		assertEquals(175, child.GetCenterX(), 0);
		child.setBottom(100);
		assertEquals(60, child.getRelativeTop(), 0);
		assertEquals(150, child.getBottom(), 0);
		child.Delete();
		assertEquals(10, child.getLeft(), 0);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void alphaReachesTheChildren() {
		Urect parent = new Urect(0, 0, 10, 10);
		Urect child = new Urect(0, 0, 10, 10, Color.RED);
		parent.AddChild(child);
		Bitmap bmp = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		parent.setAlpha(0);
		parent.Draw(new Canvas(bmp));
		assertEquals(0, bmp.getPixel(5, 5));
		// Alpha 128 scales the child's opaque red to 255*128/255=128 on a bitmap still empty from
		// the alpha 0 draw.
		parent.setAlpha(128);
		parent.Draw(new Canvas(bmp));
		assertEquals(128, Color.alpha(bmp.getPixel(5, 5)), 2);
	}

	@Test
	public void timerIsIdleUntilRestartThenWorksOnceAtItsDuration() {
		Timer timer = new Timer(5, 0);
		final int[] done = { 0 };
		timer.OnTimerFinishCounting(new Timer.TimerFinishListner() {
			@Override
			public void DoWork(Timer t) {
				done[0]++;
			}
		});
		for (int i = 0; i < 10; i++)
			Timer.Update();
		assertEquals(0, done[0]);
		// Restart sets the count to 0; the fifth update reaches 5, works once and stops counting.
		timer.Restart();
		for (int i = 0; i < 4; i++)
			Timer.Update();
		assertEquals(0, done[0]);
		for (int i = 0; i < 10; i++)
			Timer.Update();
		assertEquals(1, done[0]);
	}

	@Test
	public void animationsWaitTheirDelayAndEndOnTheEndValue() {
		Urect parent = new Urect(100, 100, 50, 50);
		Uimage r = new Uimage(0, 0, 10, 10, null);
		parent.AddChild(r);
		new Fade(r, 255, 0, 10, Transition_Type.Special4, 5);
		new Deplace(r, 40, -20, 20, Transition_Type.easeOutbounce, 0);
		// The fade spends these updates on its delay, so alpha stays 255, while the move is at
		// step 5 of 20: easeOutbounce(0.25)≈0.47, left ≈18.9.
		for (int i = 0; i < 5; i++)
			AnimationAdapter.Update();
		assertEquals(255, r.getAlpha(), 0);
		assertTrue(r.getRelativeLeft() > 0);
		for (int i = 0; i < 15; i++)
			AnimationAdapter.Update();
		// The fade ends at update 15 and the move at 20, where easeOutbounce(1)=1, so the screen
		// top is 100-20=80.
		assertEquals(0, r.getAlpha(), 1e-9);
		assertEquals(40, r.getRelativeLeft(), 1e-9);
		assertEquals(80, r.getTop(), 1e-9);
	}

	@Test
	public void updatesBearRectsDeletedOrAddedMeanwhile() {
		final Urect root = new Urect(0, 0, 10, 10);
		final Urect first = new Urect(0, 0, 1, 1);
		final Urect second = new Urect(0, 0, 1, 1);
		root.AddChild(first);
		root.AddChild(second);
		first.OnUpdateListner(new Urect.UpdateListner() {
			@Override
			public void Update(Urect Curentobj) {
				log.add("first");
				second.Delete();
				root.AddChild(new Urect(0, 0, 1, 1));
			}
		});
		second.OnUpdateListner(new Urect.UpdateListner() {
			@Override
			public void Update(Urect Curentobj) {
				log.add("second");
			}
		});
		// The children are walked as a snapshot: second is still in it but is skipped because
		// Delete cleared its parent, and the new rect waits for the next pass.
		root.CheckObjUpdates();
		assertEquals("[first]", log.toString());
	}

	@Test
	public void loadPrefGivesZeroForAKeyNeverSaved() {
		assertEquals(0, UserDataAdapter.LoadPref("never", RuntimeEnvironment.getApplication()));
		UserDataAdapter.SavePref("saved", "42", RuntimeEnvironment.getApplication());
		assertEquals(42, UserDataAdapter.LoadPref("saved", RuntimeEnvironment.getApplication()));
	}

	@Test
	public void rocketHitsWithinTheEnemysEdgesOnlyWhileHeLives() {
		startGame();
		double left = TowerAndEnemysLayout.Enemy.getLeft();
		double right = left + TowerAndEnemysLayout.Enemy.Width();
		// Both edges count as hits, half a pixel outside does not, and once Killed is set no x
		// hits.
		assertTrue(TowerAndEnemysLayout.IsHit(left));
		assertTrue(TowerAndEnemysLayout.IsHit(right));
		assertFalse(TowerAndEnemysLayout.IsHit(left - 0.5));
		assertFalse(TowerAndEnemysLayout.IsHit(right + 0.5));
		TowerAndEnemysLayout.Killed = true;
		assertFalse(TowerAndEnemysLayout.IsHit(left + 1));
	}
}
