// Stand-in for the StartApp SDK's StartAppNativeAd (ad service, not rebuilt): there are no
// native ads, so the list is always empty.
package com.startapp.android.publish.nativead;

import java.util.ArrayList;

import android.content.Context;

public class StartAppNativeAd {
	public StartAppNativeAd(Context context) {
	}

	public ArrayList<NativeAdDetails> getNativeAds() {
		return new ArrayList<NativeAdDetails>();
	}
}
