package config;

import GameObjects.Player;

import Layout.PlayerLayout;

import android.util.Log;

import com.brirezo.heroattack.R;

/**
 * The game's settings: the hero roster and the hooks the game calls at its main moments.
 */
public class config {

	/**
	 * Hero 1 is free and unlocked, hero 2 costs 20 coins. The saved unlocks are restored only
	 * after both are in Players, since the key uses the list index.
	 */
	public static void GeneratePlayers() {
		// A second load of the game must not add the roster twice.
		Player.Players.clear();

		Player p1=PlayerLayout.CreatePlayer(R.drawable.player1_f1, R.drawable.player1_h,
				R.drawable.player1_f2, R.drawable.player1_f3, R.drawable.player1_dead,
				R.drawable.bazzoka1, R.drawable.rocketpath1, 0);
		p1.Unlocked=true;

		PlayerLayout.CreatePlayer(R.drawable.player2_f1, R.drawable.player2_h,
				R.drawable.player2_f2, R.drawable.player2_f3, R.drawable.player2_dead,
				R.drawable.bazzoka2, R.drawable.rocket2, 20);

		for (Player p : Player.Players)
			p.CheckIfAlreadyUnlocked();
	}

	public static void OnGameStart() {
		Log.i("config", "game started");
	}

	public static void OnGameOver(int score) {
		Log.i("config", "game over, score " + score);
	}

	public static void OnGameClosed() {
		Log.i("config", "game closed");
	}

	public static void OnPlayerPlayingNewRound() {
		Log.i("config", "new round");
	}
}
