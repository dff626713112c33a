/* Stand-in for the maker's ad network: no network, no ad is loaded or shown and no reward arrives. */
package com.tkxel.ads;

import android.app.Activity;
import android.content.Context;

import com.tkxel.ads.listeners.AdsEarnedRewardListener;
import com.tkxel.ads.listeners.AdsOfferwallEventListener;
import com.tkxel.ads.listeners.AdsOverlayClickListener;

public class NuttyAds {

	private static NuttyAds instance;
	private String offerwallUrl;

	public static NuttyAds getInstance() {
		if (instance == null) {
			instance = new NuttyAds();
		}
		return instance;
	}

	public void enableLogging(boolean enabled) {
	}

	public void setAdsOfferwallEventListener(AdsOfferwallEventListener listener) {
	}

	public void getEarnedRewardPoints(Activity activity, AdsEarnedRewardListener listener) {
	}

	public void loadOverlayAds(Context context, String url, int count) {
	}

	public void showOverlayAd(Activity activity, AdsOverlayClickListener listener) {
	}

	/** Keeps the address asked for; the offer wall it would list stays empty. */
	public void loadOfferwallAds(Activity activity, String url, int count) {
		offerwallUrl = url;
	}

	public String getOfferwallUrl() {
		return offerwallUrl;
	}

	public void stopAdsServices() {
	}
}
