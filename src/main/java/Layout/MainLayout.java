/*
 * Derives gravity, walk speed and floor height from the screen size, then initializes the layouts
 * in order, because later ones read state set by earlier ones.
 */
package Layout;

import SolreZo.Screen;

import Score.ScoreAdapter;

import android.content.Context;

import sound.SoundAdapter;

public class MainLayout {
	
	public static double Gravity ,WalkSpeed , FloorY ;
	public static Context myContext;


	public static void Inicial() {
	
			// At width 600, Gravity is 0.001 and WalkSpeed is -0.75.
			Gravity = Screen.Width / 600000.0; 
	
			WalkSpeed = -Screen.Width / 800.0;
		
			FloorY = Screen.Height * 0.74;
				
			Background_layout.init();		
		
		TowerAndEnemysLayout.init();
		
		FloorLayout.init();
		
		PlayerLayout.init();		
		
		ScoreAdapter.init();
		
		SoundAdapter.init();		

		FrontLayout.init();	
		
		GameOver_Layout.init();
		
		watchAndRevive.init();
	}		
	
	public static void RestartGame() {		
		
		ScoreAdapter.Restart();
		
		
	}

}
