/* Stand-in for the Tapjoy ad SDK: no network, no ad is loaded or shown and no points arrive. */
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {

	private static TapjoyConnect instance;

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		instance = new TapjoyConnect();
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
	}

	public void enableDisplayAdAutoRefresh(boolean enabled) {
	}

	public void setDisplayAdSize(String size) {
	}

	public void getDisplayAdWithCurrencyID(String currencyId, TapjoyDisplayAdNotifier notifier) {
	}

	public void sendShutDownEvent() {
	}
}
