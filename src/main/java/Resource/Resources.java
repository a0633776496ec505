package Resource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.heroattack.MainActivity;

/**
 * Makes the game's bitmaps from the app's drawables. Inicial() must run first.
 */
public class Resources {

	static android.content.res.Resources res;

	public static void Inicial() {
		res = MainActivity.main.getResources();
	}

	public static Bitmap CreateBitmap(int drawableId) {
		return BitmapFactory.decodeResource(res, drawableId);
	}
}
