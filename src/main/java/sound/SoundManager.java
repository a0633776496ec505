/*
 * Wraps one shared SoundPool for loading and playing sounds, gated by a mute flag persisted in
 * preferences. LoadSound and the preference calls all use MainActivity.main as context, so it must
 * be set first.
 */
package sound;

import Data.UserDataAdapter;

import android.media.AudioManager;
import android.media.SoundPool;

import com.example.heroattack.MainActivity;

public class SoundManager {

	/**
	 * Up to 20 sounds can play at once on the music stream.
	 */
	public static SoundPool Sp = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	public static boolean IsActive = true;

	public static int LoadSound(int soundId) {
		return Sp.load(MainActivity.main, soundId, 1);
	}

	public static int PlaySound(int SoundId, int loop) {
		if (IsActive) {
			// Full volume on both channels at normal rate; returns the stream id, or 0 when muted.
			return Sp.play(SoundId, 1, 1, 0, loop, 1);
		} else {
			return 0;
		}
	}
	
	public static void StopSound(int SoundId){
		Sp.stop(SoundId);		
	}

	public static void LoadState() {
		// A stored 1 means muted; any other value leaves sound on.
		if (UserDataAdapter.LoadPref("Soundxx", MainActivity.main) == 1) {
			IsActive = false;
		} else {
			IsActive = true;
		}
	}

	/**
	 * Writes the inverse of LoadState: "0" when sound is on, "1" when muted.
	 */
	public static void SaveState() {
		if (IsActive) {
			UserDataAdapter.SavePref("Soundxx", "0", MainActivity.main);
		} else {
			UserDataAdapter.SavePref("Soundxx", "1", MainActivity.main);
		}
	}
}
