package Data;

import android.content.Context;

import com.brirezo.heroattack.R;

/**
 * 
 * This class contains some usefull methods for take some information 
 * about app like Name , value ....
 */
public class DataColector {
	
	/**
	 * This method return the app name
	 * @param ctx the app context
	 * @return app name as String
	 */
	public static String GetAppName(Context ctx)
	{
		// Reads the app_name string resource, so the result follows the resource set chosen for
		// the device locale.
		return ctx.getString(R.string.app_name);
	}

	
	/**
	 * This method return the package name of app like "com.example.heroattack"
	 * @param ctx the app context
	 */
	public static String GetPackageName(Context ctx) {
		// Asks the application context, so any context of this app gives the same package name.
		return ctx.getApplicationContext().getPackageName();
	}
	
	
	
}
