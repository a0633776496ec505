// Stand-in for the Heyzap SDK's IncentivizedAd (ad service, not rebuilt): its own AdUnit, so its listener
// and availability are its own.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd {
	private static final AdUnit unit = new AdUnit();

	public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
		unit.statusListener = listener;
	}

	public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
		unit.incentiveListener = listener;
	}

	public static void fetch() {
		unit.fetch();
	}

	public static boolean isAvailable() {
		return unit.available;
	}

	public static void display(Activity activity) {
		unit.display();
	}
}
