/* Stand-in for the Crittercism crash-report SDK: no network, nothing is reported. */
package com.crittercism.app;

import android.content.Context;

public class Crittercism {

	public static void init(Context context, String appId) {
	}
}
