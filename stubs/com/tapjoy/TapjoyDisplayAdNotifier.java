/* Stand-in for the Tapjoy ad SDK: hears display ads, which never arrive here. */
package com.tapjoy;

import android.view.View;

public interface TapjoyDisplayAdNotifier {

	void getDisplayAdResponse(View adView);

	void getDisplayAdResponseFailed(String error);
}
