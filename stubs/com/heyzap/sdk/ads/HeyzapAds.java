// Stand-in for the Heyzap SDK's HeyzapAds (ad service, not rebuilt): start does nothing; the
// listener interfaces are called by the ad type stand-ins.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {
	public interface OnStatusListener {
		void onShow(String tag);

		void onClick(String tag);

		void onHide(String tag);

		void onFailedToShow(String tag);

		void onAvailable(String tag);

		void onFailedToFetch(String tag);

		void onAudioStarted();

		void onAudioFinished();
	}

	public interface OnIncentiveResultListener {
		void onComplete(String tag);

		void onIncomplete(String tag);
	}

	public static void start(String publisherId, Activity activity) {
	}
}
