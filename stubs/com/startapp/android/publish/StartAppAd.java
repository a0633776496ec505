// Stand-in for the StartApp SDK's StartAppAd (ad service, not rebuilt): a load is received at
// once, and a shown rewarded video counts as watched; lifecycle calls do nothing.
package com.startapp.android.publish;

import android.content.Context;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd extends Ad {
	public enum AdMode {
		REWARDED_VIDEO
	}

	private VideoListener videoListener;

	public StartAppAd(Context context) {
	}

	public void setVideoListener(VideoListener listener) {
		videoListener = listener;
	}

	public void loadAd(AdMode mode, AdEventListener listener) {
		listener.onReceiveAd(this);
	}

	public void showAd() {
		if (videoListener != null)
			videoListener.onVideoCompleted();
	}

	public void onBackPressed() {
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
