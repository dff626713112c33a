/* Stand-in for the Airpush ad SDK: no network, no ad or notification is shown. */
package com.RMjDRvkz.xGRcIwJl108606;

import android.content.Context;

public class Airpush {

	public Airpush(Context context) {
	}

	public void startSmartWallAd() {
	}

	public void startPushNotification(boolean test) {
	}
}
