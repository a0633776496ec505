// Stand-in for the Heyzap SDK's InterstitialAd (ad service, not rebuilt): fetch makes an ad available at
// once, and display shows and hides it; its listener and availability are its own.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialAd {
	private static HeyzapAds.OnStatusListener statusListener;
	private static boolean available;

	public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
		statusListener = listener;
	}

	public static void fetch() {
		available = true;
		if (statusListener != null)
			statusListener.onAvailable("default");
	}

	public static boolean isAvailable() {
		return available;
	}

	public static void display(Activity activity) {
		if (statusListener != null) {
			statusListener.onShow("default");
			statusListener.onHide("default");
		}
	}
}
