package com.example.heroattack;

import static org.robolectric.Shadows.shadowOf;

import SolreZo.GameAdapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game in its host here: launches MainActivity through its lifecycle, lets the loop
 * run for a second and writes what the game view draws to target/title.png.
 * Run it with: mvn -q test -Dtest=GameLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameLauncher {

	@Test
	public void launch() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		GameAdapter.Pause();
		Bitmap bmp = Bitmap.createBitmap(GameAdapter.drawer.getWidth(), GameAdapter.drawer.getHeight(),
				Bitmap.Config.ARGB_8888);
		GameAdapter.drawer.draw(new Canvas(bmp));
		File out = new File("target/title.png");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("The game view drawn to " + out.getAbsolutePath() + " by " + activity);
	}
}
