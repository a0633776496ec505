package Data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends text to other apps and opens the store page of an app
 */
public class UShare {

	public static void Share(Context ctx, String subject, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		ctx.startActivity(Intent.createChooser(intent, subject));
	}

	public static void OpenAppFromStore(Context ctx, String packageName) {
		ctx.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
	}
}
