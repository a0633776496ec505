/*
 * Application subclass that keeps itself and a Context in static fields from onCreate on.
 * setAppContext writes the shared static field, so a call on any instance replaces the stored
 * context.
 */
package com.example.heroattack;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class HeroAttackApp extends Application  {

	private static Context mAppContext;
    static private HeroAttackApp mInstance;
	@Override
    public void onCreate() 
	{
        super.onCreate();
        
        mInstance = this;

        Log.i("APP", "START");

        setAppContext(getApplicationContext());
        
    }
	public static HeroAttackApp getInstance() {

        return mInstance;
    }
	public static Context getAppContext() 
	{
        return mAppContext;
    }
    public void setAppContext(Context mAppContext) 
    {
        HeroAttackApp.mAppContext = mAppContext;
    }
    
}
