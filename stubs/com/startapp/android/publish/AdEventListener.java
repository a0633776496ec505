// Stand-in for the StartApp SDK's AdEventListener (ad service, not rebuilt): told when a load
// ends; the stand-ins only ever call onReceiveAd.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
