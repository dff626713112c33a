/* Stand-in for the Apsalar analytics SDK: no network; the last event logged is kept. */
package com.apsalar.sdk;

import android.content.Context;

import org.json.JSONObject;

public class Apsalar {

	private static String lastEvent;

	public static void startSession(Context context, String appId, String secretKey) {
	}

	public static void event(String name) {
		lastEvent = name;
	}

	public static void event(String name, JSONObject values) {
		lastEvent = name;
	}

	public static String getLastEvent() {
		return lastEvent;
	}
}
