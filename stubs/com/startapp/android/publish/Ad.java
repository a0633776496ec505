// Stand-in for the StartApp SDK's Ad (ad service, not rebuilt): an ad that always loaded,
// so it has no error message.
package com.startapp.android.publish;

public class Ad {
	public String getErrorMessage() {
		return null;
	}
}
