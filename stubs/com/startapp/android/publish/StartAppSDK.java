// Stand-in for the StartApp SDK's StartAppSDK (ad service, not rebuilt): init does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String devId, String appId, boolean returnAds) {
	}
}
