// Stand-in for the StartApp SDK's NativeAdDetails (ad service, not rebuilt): the stand-ins
// never create one, as there are no native ads.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public interface NativeAdDetails {
	void sendImpression(Context context);

	Bitmap getImageBitmap();

	String getTitle();
}
