// Part of the Heyzap SDK stand-in (ad service, not rebuilt): the state of one kind of ad. A fetch
// makes an ad available on the main thread's next turn, as the SDK's fetch is asynchronous; a
// display with no ad available fails to show, and a displayed one is used up, counts as watched
// to the end, and hides.
package com.heyzap.sdk.ads;

import android.os.Handler;
import android.os.Looper;

class AdUnit {
	HeyzapAds.OnStatusListener statusListener;
	HeyzapAds.OnIncentiveResultListener incentiveListener;
	boolean available;

	void fetch() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				available = true;
				if (statusListener != null)
					statusListener.onAvailable("default");
			}
		});
	}

	void display() {
		if (!available) {
			if (statusListener != null)
				statusListener.onFailedToShow("default");
			return;
		}
		available = false;
		if (statusListener != null)
			statusListener.onShow("default");
		if (incentiveListener != null)
			incentiveListener.onComplete("default");
		if (statusListener != null)
			statusListener.onHide("default");
	}
}
