package sound;

import Data.UserDataAdapter;

import android.media.AudioManager;
import android.media.SoundPool;

import com.example.heroattack.MainActivity;

public class SoundManager {

	/**
	 * One pool for all sounds, with at most 20 streams playing at once on the music stream.
	 */
	public static SoundPool Sp = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	public static boolean IsActive = true;

	public static int LoadSound(int soundId) {
		int Soundid = 0;
		Soundid = Sp.load(MainActivity.main, soundId, 1);
		return Soundid;
	}

	/**
	 * Full volume on both channels at normal rate. A loop of 0 plays once. Returns 0 without
	 * playing when sound is off.
	 */
	public static int PlaySound(int SoundId, int loop) {
		if (IsActive) {
			return Sp.play(SoundId, 1, 1, 0, loop, 1);
		} else {
			return 0;
		}
	}
	
	public static void StopSound(int SoundId){
		Sp.stop(SoundId);		
	}

	/**
	 * A stored 1 means muted and any other number means active, matching SaveState.
	 */
	public static void LoadState() {
		String Str = "";
		Str += UserDataAdapter.LoadPref("Soundxx", MainActivity.main);
		if (Integer.parseInt(Str) == 1) {
			IsActive = false;
		} else {
			IsActive = true;
		}
	}

	public static void SaveState() {
		if (IsActive) {
			UserDataAdapter.SavePref("Soundxx", "0", MainActivity.main);
		} else {
			UserDataAdapter.SavePref("Soundxx", "1", MainActivity.main);
		}
	}
}
