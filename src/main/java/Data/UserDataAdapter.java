package Data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's numbers (coins, best score, choices) in the app's preferences
 */
public class UserDataAdapter {

	static SharedPreferences Prefs(Context ctx) {
		return ctx.getSharedPreferences("UserData", Context.MODE_PRIVATE);
	}

	/**
	 * @return the saved number, 0 when the key was never saved
	 */
	public static int LoadPref(String key, Context ctx) {
		return Integer.parseInt(Prefs(ctx).getString(key, "0"));
	}

	public static void SavePref(String key, String value, Context ctx) {
		Prefs(ctx).edit().putString(key, value).apply();
	}
}
