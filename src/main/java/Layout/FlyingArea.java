package Layout;

import Media.Media;

import Score.ScoreAdapter;

import Shapes.Uimage;

import sound.SoundAdapter;

/**
 * Decides what the landed rocket did: a hit kills the enemy, a miss makes him fire back.
 */
public class FlyingArea {

	/**
	 * Called by PlayerLayout.Shoot where the rocket lands, right before the hero walks. The
	 * street scrolls only after a hit, so on a miss he walks on the spot until the ball comes.
	 */
	public static void ChceckTargetsHitState(Uimage rocket) {

		if (TowerAndEnemysLayout.IsHit(rocket.GetCenterX())){
			Uimage enemy=TowerAndEnemysLayout.Enemy;
			enemy.setImage(Media.enemy1deead);
			TowerAndEnemysLayout.Killed=true;
			SoundAdapter.PlayHit();
			PlayerLayout.BiggExplodeIn(enemy.GetCenterX(), enemy.getCenterY());
			ScoreAdapter.AddScore(1);
			ScoreAdapter.AddCoins(1);
		}
		else{
			ScoreAdapter.ShowNotification("MISS");
			TowerAndEnemysLayout.Fire();
		}
	}
}
