/* Stand-in for the Chartboost ad SDK: no network, nothing is ever cached or shown. */
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {

	private static Chartboost instance;

	public static Chartboost sharedChartboost() {
		if (instance == null) {
			instance = new Chartboost();
		}
		return instance;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
	}

	public void startSession() {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	/** No ad is ever on screen, so the back key is never used here. */
	public boolean onBackPressed() {
		return false;
	}

	public boolean hasCachedInterstitial() {
		return false;
	}

	public boolean hasCachedInterstitial(String location) {
		return false;
	}

	public void cacheInterstitial() {
	}

	public void cacheInterstitial(String location) {
	}

	public void showInterstitial() {
	}

	public void showInterstitial(String location) {
	}

	public void showMoreApps() {
	}

	public void clearCache() {
	}
}
