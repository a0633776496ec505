// Part of the Heyzap SDK stand-in (ad service, not rebuilt): the state of one kind of ad. A fetch
// makes an ad available at once; a displayed one is shown, counts as watched to the end, and hides.
package com.heyzap.sdk.ads;

class AdUnit {
	HeyzapAds.OnStatusListener statusListener;
	HeyzapAds.OnIncentiveResultListener incentiveListener;
	boolean available;

	void fetch() {
		available = true;
		if (statusListener != null)
			statusListener.onAvailable("default");
	}

	void display() {
		if (statusListener != null)
			statusListener.onShow("default");
		if (incentiveListener != null)
			incentiveListener.onComplete("default");
		if (statusListener != null)
			statusListener.onHide("default");
	}
}
