/*
 * Exercises the game screen through MainActivity, each test starting from the reset that startGame
 * performs, with the loop thread paused. Tests drive the game by calling update a set number of
 * times and by touching the game view. They check the result in the static fields of the layouts,
 * score and media classes. A press and release anywhere begins a round. A press held for some
 * updates aims, and the release fires; how long the aim is held decides hit or miss. The state
 * helpers read PlayerLayout.state as text so that tests can wait for "Standing", "walking" or
 * "dead".
 */
package com.example.heroattack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Data.UserDataAdapter;

import Layout.FloorLayout;
import Layout.FrontLayout;
import Layout.GameOver_Layout;
import Layout.PlayerLayout;
import Layout.TowerAndEnemysLayout;
import Layout.watchAndRevive;

import Media.Media;

import Score.ScoreAdapter;

import SolreZo.GameAdapter;
import SolreZo.Screen;

import Shapes.ULabel;
import Shapes.Urect;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.brirezo.heroattack.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import sound.SoundManager;

/**
 * What the game screen does, one test each, through MainActivity as the launcher starts it.
 */
public class GameScreenTest extends GameTestBase {

	/** Aiming held this long lands the rocket on the first enemy; longer lands it short of him. */
	static final int HIT = 700, MISS = 880;

	@Before
	public void setUp() {
		// Static game state lives on from test to test, so each test must start from a fresh
		// launch with the loop paused, or updates would race the loop thread.
		startGame();
	}

	static String state() {
		// String.valueOf gives the state as text whatever its type, and a null state becomes
		// "null", which matches no expected name.
		return String.valueOf(PlayerLayout.state);
	}

	static String text(ULabel label) throws Exception {
		// The label's text is read from its Text field by reflection.
		Field f = ULabel.class.getDeclaredField("Text");
		f.setAccessible(true);
		return (String) f.get(label);
	}

	/** Updates until the state is reached, at most the given count. */
	static void updateUntil(String state, int most) {
		// Stops as soon as the state matches, so the count is only an upper bound. The assertion
		// then names the state that was missed rather than letting a later check fail obscurely.
		for (int i = 0; i < most && !state().equals(state); i++)
			update(1);
		assertEquals(state, state());
	}

	/** Misses and lets the ball end the round: the game over screen and its overlay are shown. */
	static void missAndDie() {
		beginAndShoot(MISS);
		// The 300 extra updates let the game over panel slide fully in, which later tests check by
		// its left edge being 0.
		updateUntil("dead", 3000);
		update(300);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void startDrawsTitleOverTheStreet() {
		assertSame(activity.findViewById(R.id.mainlayout), GameAdapter.drawer.getParent());
		assertEquals("waitingtorestart", state());
		Bitmap bmp = Bitmap.createBitmap((int) Screen.Width, (int) Screen.Height, Bitmap.Config.ARGB_8888);
		GameAdapter.drawer.draw(new Canvas(bmp));
		// The play button's centre shows its own art, the sky above the city shows the sky's.
		int play = bmp.getPixel((int) FrontLayout.play.GetCenterX(), (int) FrontLayout.play.getTop() + 2);
		// Masking with 0xffffff drops alpha. The packed RGB values are compared as numbers within
		// 0x202020, a loose tolerance for scaling and blending.
		assertEquals(Media.playBtn.getPixel(Media.playBtn.getWidth() / 2, 2) & 0xffffff, play & 0xffffff, 0x202020);
		int sky = bmp.getPixel(2, (int) (Screen.Height * 0.02));
		assertEquals(Media.sky.getPixel(0, 2) & 0xffffff, sky & 0xffffff, 0x202020);
		// The enemy is drawn on the street.
		int enemy = bmp.getPixel((int) TowerAndEnemysLayout.Enemy.GetCenterX(), (int) TowerAndEnemysLayout.Enemy.getBottom() - 2);
		assertNotEquals(sky, enemy);
	}

	@Test
	public void tapBeginsTheRound() {
		press(10, 10);
		release(10, 10);
		assertEquals("Standing", state());
		// 400 updates are enough for the title to fade to alpha 0, the buttons to slide one screen
		// width left and the score to fade in.
		update(400);
		assertEquals(0, FrontLayout.Holder.getAlpha(), 0.01);
		assertEquals(-Screen.Width, FrontLayout.btnsHolder.getLeft(), 0.01);
		assertEquals(255, ScoreAdapter.scoreHolder.getAlpha(), 0.01);
	}

	@Test
	public void pressAimsAndReleaseFires() throws Exception {
		press(10, 10);
		release(10, 10);
		update(400);
		press(10, 10);
		update(300);
		// Held aim turns the bazooka: 300 updates give -30 degrees and 1000 in all give -90. HIT
		// (700) and MISS (880) fall between these.
		assertEquals(-30, PlayerLayout.bazzoka.getRotate(), 0.01);
		update(700);
		assertEquals(-90, PlayerLayout.bazzoka.getRotate(), 0.01);
		int before = count();
		release(10, 10);
		assertEquals("shooting", state());
		// The rocket and the first burst of ten parts.
		assertEquals(before + 11, count());
		// Waiting for "walking" lets the rocket and its bursts finish before the next test's
		// reset.
		updateUntil("walking", 3000);
	}

	/** The rects in the player's layout: hero, bazooka, rockets and bursts. */
	static int count() throws Exception {
		// Childs is read by reflection to count the holder's rects.
		Field f = Urect.class.getDeclaredField("Childs");
		f.setAccessible(true);
		return ((List<?>) f.get(PlayerLayout.Holder)).size();
	}

	@Test
	public void hitScoresEarnsACoinAndWalksToTheNextEnemy() {
		beginAndShoot(HIT);
		updateUntil("walking", 2000);
		assertEquals(1, ScoreAdapter.ScoreValue);
		// One hit gives score 1 and stores 1 under the coin key.
		assertEquals(1, UserDataAdapter.LoadPref("Coinsklnsfkbds", activity));
		assertSame(Media.enemy1deead, TowerAndEnemysLayout.Enemy.getImage());
		double floor = FloorLayout.Floor1.getLeft();
		updateUntil("Standing", 5000);
		assertNotEquals(floor, FloorLayout.Floor1.getLeft(), 0.01);
		assertSame(Media.enimy1, TowerAndEnemysLayout.Enemy.getImage());
		double left = TowerAndEnemysLayout.Enemy.getLeft();
		// The next enemy is placed somewhere between 49% and 86% of the screen width, so only that
		// range is checked.
		assertTrue(left >= Screen.Width * 0.49 && left <= Screen.Width * 0.86);
		assertFalse(TowerAndEnemysLayout.Killed);
	}

	@Test
	public void missMakesTheEnemyFireAndEndsTheGame() throws Exception {
		// A first hit makes the score 1, so the later game over shows "1" and beats the stored
		// best of 0.
		beginAndShoot(HIT);
		updateUntil("Standing", 6000);
		press(10, 10);
		update(MISS);
		release(10, 10);
		updateUntil("walking", 2000);
		// The notification shows MISS while the hero walks, before the enemy's shot ends the
		// round.
		assertEquals(255, ScoreAdapter.NotificationHolder.getAlpha(), 0.01);
		assertEquals("MISS", text(ScoreAdapter.NotificationLabel));
		updateUntil("dead", 3000);
		assertSame(PlayerLayout.player.Dead, PlayerLayout.player.getImage());
		update(300);
		assertEquals(0, GameOver_Layout.Holder.getLeft(), 0.01);
		assertEquals("1", text(GameOver_Layout.Score));
		assertEquals("NEW BEST", text(GameOver_Layout.BestScore));
		assertEquals(1, UserDataAdapter.LoadPref("Bestokjfdf", activity));
	}

	@Test
	public void gameOverButtonsShareShopAndRestart() throws Exception {
		missAndDie();
		// A score of 0 does not beat the stored best, so the best is shown rather than NEW BEST.
		assertEquals("BEST 0", text(GameOver_Layout.BestScore));
		// The watch-and-revive overlay is over everything until its background is tapped.
		assertEquals(0, watchAndRevive.Holder.getTop(), 0.01);
		// The overlay must be dismissed first, as it lies over the game over buttons and would
		// take their taps.
		press(5, 5);
		release(5, 5);
		assertEquals(-Screen.Height, watchAndRevive.Holder.getTop(), 0.01);

		tap(GameOver_Layout.Share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// Sharing starts a chooser, and the share intent itself is the chooser's EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("score of 0"));

		tap(GameOver_Layout.Roket);
		assertEquals(PlayersList.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// A non-zero score shows that restarting resets it to 0.
		ScoreAdapter.ScoreValue = 4;
		tap(GameOver_Layout.Restart);
		update(400);
		assertEquals(0, ScoreAdapter.ScoreValue);
		assertEquals(Screen.Width, GameOver_Layout.Holder.getLeft(), 0.01);
		assertEquals(255, FrontLayout.Holder.getAlpha(), 0.01);
		assertEquals("waitingtorestart", state());
	}

	@Test
	public void reviveForFiftyCoins() {
		ScoreAdapter.CoinsValue = 50;
		missAndDie();
		press(5, 5);
		release(5, 5);
		update(300);
		// With 50 coins at game over, the revive button is fully shown once the overlay is gone
		// and 300 updates have run.
		assertEquals(255, GameOver_Layout.Revive.getAlpha(), 0.01);

		// Coins spent meanwhile: too few, nothing changes.
		ScoreAdapter.CoinsValue = 49;
		ScoreAdapter.ScoreValue = 5;
		tap(GameOver_Layout.Revive);
		// With 49 coins the toast appears and coins, score and state are unchanged.
		assertEquals("You don't have enough coins ! play more to get more coins", ShadowToast.getTextOfLatestToast());
		assertEquals(49, ScoreAdapter.CoinsValue);
		assertEquals("dead", state());

		ScoreAdapter.CoinsValue = 50;
		tap(GameOver_Layout.Revive);
		// 50 coins are spent down to 0. The panel slides back to Screen.Width, and the next tap
		// resumes the round with the score of 5 kept.
		assertEquals(0, ScoreAdapter.CoinsValue);
		assertEquals(Screen.Width, GameOver_Layout.Holder.getLeft(), 0.01);
		press(10, 10);
		release(10, 10);
		assertEquals("Standing", state());
		assertEquals(5, ScoreAdapter.ScoreValue);
	}

	@Test
	public void watchAVideoAndReviveWithBothNetworksInTurn() {
		// Two rounds so that each ad network serves one revive in turn.
		for (int i = 0; i < 2; i++) {
			press(10, 10);
			release(10, 10);
			ScoreAdapter.ScoreValue = 3;
			missAndDie();
			tap(watchAndRevive.watch);
			assertEquals("Standing", state());
			assertEquals(3, ScoreAdapter.ScoreValue);
			assertEquals(-Screen.Height, watchAndRevive.Holder.getTop(), 0.01);
			assertEquals("Congratulation's you have been revived for Watch Video", ShadowToast.getTextOfLatestToast());
			// The toast is reset so that the second round's check sees a new toast, not the first
			// one.
			ShadowToast.reset();
		}
		// Starting from the 1 that startGame sets, two watched videos leave the counter at 3.
		assertEquals(3, MainActivity.GantianAds);
	}

	@Test
	public void soundButtonMutesAndTheChoiceIsKept() {
		tap(FrontLayout.Sound);
		assertFalse(SoundManager.IsActive);
		assertSame(Media.NoSound, FrontLayout.Sound.getImage());
		// The press reached the button only: the round has not begun.
		assertEquals("waitingtorestart", state());
		// Played sounds are cleared so that only the next tap's sounds are checked.
		shadowOf(SoundManager.Sp).clearPlayed();
		tap(FrontLayout.play);
		assertFalse(shadowOf(SoundManager.Sp).wasResourcePlayed(R.raw.click));

		// The activity is destroyed and the game launched again to show that the mute choice is
		// stored, not just held in memory.
		stopLoop();
		controller.pause().stop().destroy();
		startGame();
		assertFalse(SoundManager.IsActive);
		assertSame(Media.NoSound, FrontLayout.Sound.getImage());
		tap(FrontLayout.Sound);
		assertTrue(SoundManager.IsActive);
		shadowOf(SoundManager.Sp).clearPlayed();
		tap(FrontLayout.play);
		assertTrue(shadowOf(SoundManager.Sp).wasResourcePlayed(R.raw.click));
	}

	@Test
	public void rateOpensTheStorePage() {
		tap(FrontLayout.Rate);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getDataString().endsWith("id=com.brirezo.heroattack"));
	}

	@Test
	public void backAsksAndNoKeepsPlaying() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the dialog's dismissal before its state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertSame(activity.findViewById(R.id.mainlayout), GameAdapter.drawer.getParent());
	}

	@Test
	public void pauseStopsTheLoopAndDrawingAndResumeRestartsThem() throws Exception {
		controller.pause();
		// Pausing the activity clears the loop, so a draw in this state must not ask for another
		// frame.
		assertNull(GameAdapter.looper);
		shadowOf(GameAdapter.drawer).clearWasInvalidated();
		GameAdapter.drawer.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertFalse(shadowOf(GameAdapter.drawer).wasInvalidated());

		// After resume the loop runs on its own thread, so the test waits in real time instead of
		// calling update, then checks that the title has begun to fade and that drawing asks for a
		// new frame.
		controller.resume();
		press(10, 10);
		release(10, 10);
		Thread.sleep(300);
		assertTrue(FrontLayout.Holder.getAlpha() < 255);
		shadowOf(GameAdapter.drawer).clearWasInvalidated();
		GameAdapter.drawer.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(shadowOf(GameAdapter.drawer).wasInvalidated());
	}
}
