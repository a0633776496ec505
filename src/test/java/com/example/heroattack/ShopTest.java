/*
 * Exercises the shop screen, opened from the game's bazooka button. The started intent is built
 * into a PlayersList activity, and its grid cells are clicked directly. Results are checked in the
 * hero list, the coin values and the stored preferences, sometimes across a relaunch of the game.
 */
package com.example.heroattack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Data.UserDataAdapter;

import GameObjects.Player;

import Layout.FrontLayout;
import Layout.PlayerLayout;

import Score.ScoreAdapter;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brirezo.heroattack.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop, opened from the game's bazooka button through the intent the game sends.
 */
public class ShopTest extends GameTestBase {

	PlayersList shop;

	@Before
	public void openShop() {
		startGame();
		tap(FrontLayout.Roket);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The shop is built from the exact intent the game started, so it sees the same extras as
		// in the app.
		shop = Robolectric.buildActivity(PlayersList.class, intent).setup().get();
	}

	View cell(int position) {
		// Cells exist only once the grid is laid out, which setup does.
		return shop.gv.getChildAt(position);
	}

	@Test
	public void unlockWithEnoughCoinsSelectsTheHeroAndBothAreKept() {
		View locked = cell(1);
		// A visible price marks hero 1 as locked.
		assertEquals(View.VISIBLE, locked.findViewById(R.id.price_holder).getVisibility());

		ScoreAdapter.CoinsValue = 19;
		locked.findViewById(R.id.Player_head_view).performClick();
		assertEquals("You need more coins to unlock this Player !!", ShadowToast.getTextOfLatestToast());
		assertFalse(Player.Players.get(1).Unlocked);
		assertEquals(19, ScoreAdapter.CoinsValue);

		ScoreAdapter.CoinsValue = 25;
		locked.findViewById(R.id.Player_head_view).performClick();
		assertEquals(View.INVISIBLE, locked.findViewById(R.id.price_holder).getVisibility());
		// 25 coins leave 5, so the unlock cost is 20, which is also why 19 coins were refused.
		assertEquals(5, UserDataAdapter.LoadPref("Coinsklnsfkbds", activity));
		// The click animation ends, then the hero is selected and the shop closes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(shop.isFinishing());
		assertSame(Player.Players.get(1).Stand, PlayerLayout.player.Stand);

		stopLoop();
		controller.pause().stop().destroy();
		// Relaunching shows that both the unlock and the selection are read back from storage.
		startGame();
		assertTrue(Player.Players.get(1).Unlocked);
		assertSame(Player.Players.get(1).Stand, PlayerLayout.player.Stand);
	}

	@Test
	public void moreCoinsButtonPlaysAVideoForThreeCoins() {
		PlayersList.WatchImage.performClick();
		// The first click is served at once and adds 3 coins. The label shows the count with a
		// trailing space.
		assertEquals(3, PlayersList.CoinsValue);
		assertEquals("3 ", PlayersList.CoinLabel.getText().toString());
		PlayersList.WatchImage.performClick();
		// Heyzap's turn: its fetch arrives on the main thread's next turn.
		shadowOf(Looper.getMainLooper()).idle();
		// Two videos of 3 coins each give 6, both stored and in the game's coin value.
		assertEquals(6, UserDataAdapter.LoadPref("Coinsklnsfkbds", activity));
		assertEquals(6, ScoreAdapter.CoinsValue);
	}
}
