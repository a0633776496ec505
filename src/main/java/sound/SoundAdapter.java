/*
 * Loads the game's sound effects into SoundManager once and plays each by a named method. init
 * must run before any Play method, since the static ids stay 0 until then. Every effect plays once
 * with no loop; only the reload sound keeps its stream id so it can be stopped.
 */
package sound;

import com.brirezo.heroattack.R;

public class SoundAdapter {

	public static int	click;
	/**
	 * Stream id of the reload sound currently playing, as returned by PlaySound, not a loaded
	 * sound id.
	 */
	static int	Reload;
	public static int	Reload1;
	public static int Hit;
	public static int	candy;
	public static int	walk;
	public static int	Playerkilled;
	public static int	Shot;
	
	public static void init() {
		click = SoundManager.LoadSound(R.raw.click);
		Playerkilled = SoundManager.LoadSound(R.raw.player_die);
		walk = SoundManager.LoadSound(R.raw.walk_and_reload);		
	    Reload1 = SoundManager.LoadSound(R.raw.reload);
		Shot = SoundManager.LoadSound(R.raw.playershot);
		Hit = SoundManager.LoadSound(R.raw.wall_hited);

	}
	

	public static void PlayClick() {
		SoundManager.PlaySound(click, 0);
		
	}
	
	public static void PlayHit() {
		SoundManager.PlaySound(Hit, 0);
		
	}
	
	public static void PlayCandy() {
		SoundManager.PlaySound(candy, 0);
		
	}
	
	public static void PlayKilled() {
		SoundManager.PlaySound(Playerkilled, 0);
		
	}

	public static void PlayReload() {
		// Keeping the returned stream id lets StopeReady cut this particular playback short.
		Reload = SoundManager.PlaySound(Reload1, 0);	
	}
	
	public static void StopeReady() {
		 SoundManager.StopSound(Reload);
	}
	public static void PlayShot() {		
		SoundManager.PlaySound(Shot, 0);
		
	}
	
    public static void playWalk() {
		
	SoundManager.PlaySound(walk, 0);
}
	
}
