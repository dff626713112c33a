/* Stand-in for the maker's ads library: the reward notice, which no reward ever opens here. */
package com.tkxel.ads.dialog;

import android.app.Activity;

public class AdsEarnedRewardDialog {

	public AdsEarnedRewardDialog(String message, Activity activity) {
	}

	public void show() {
	}
}
