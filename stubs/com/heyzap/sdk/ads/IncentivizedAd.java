// Stand-in for the Heyzap SDK's IncentivizedAd (ad service, not rebuilt): fetch makes an ad
// available at once, and a displayed one counts as watched to the end.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd {
	private static HeyzapAds.OnStatusListener statusListener;
	private static HeyzapAds.OnIncentiveResultListener incentiveListener;
	private static boolean available;

	public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
		statusListener = listener;
	}

	public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
		incentiveListener = listener;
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
		if (statusListener != null)
			statusListener.onShow("default");
		if (incentiveListener != null)
			incentiveListener.onComplete("default");
		if (statusListener != null)
			statusListener.onHide("default");
	}
}
