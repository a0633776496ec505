// Stand-in for the StartApp SDK's VideoListener (ad service, not rebuilt): StartAppAd.showAd
// calls it at once, as every shown rewarded video counts as watched.
package com.startapp.android.publish.video;

public interface VideoListener {
	void onVideoCompleted();
}
