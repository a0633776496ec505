package SolreZo;

import android.util.DisplayMetrics;

import com.example.heroattack.MainActivity;

/**
 * The screen size in pixels, read once the activity exists
 */
public class Screen {

	public static double Width, Height;

	public static void Inicialize() {
		DisplayMetrics metrics = MainActivity.main.getResources().getDisplayMetrics();
		Width = metrics.widthPixels;
		Height = metrics.heightPixels;
	}
}
