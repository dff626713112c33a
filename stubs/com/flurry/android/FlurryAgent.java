/* Stand-in for the Flurry analytics SDK: no network, nothing is reported. */
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void setLogEnabled(boolean enabled) {
	}

	public static void setVersionName(String versionName) {
	}

	public static void logEvent(String event) {
	}
}
