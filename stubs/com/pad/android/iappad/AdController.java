/* Stand-in for the LeadBolt ad SDK: no network, no ad is loaded or shown. */
package com.pad.android.iappad;

import android.app.Activity;

import com.pad.android.listener.AdListener;

public class AdController {

	public AdController(Activity activity, String sectionId, AdListener listener) {
	}

	public void setAsynchTask(boolean asynch) {
	}

	public void loadAd() {
	}
}
