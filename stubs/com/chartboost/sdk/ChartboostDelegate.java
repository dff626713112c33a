/* Stand-in for the Chartboost ad SDK: what it asks of and tells the app; never called here. */
package com.chartboost.sdk;

public interface ChartboostDelegate {

	boolean shouldRequestInterstitial(String location);

	boolean shouldDisplayInterstitial(String location);

	void didShowInterstitial(String location);

	void didCacheInterstitial(String location);

	void didFailToLoadInterstitial(String location);

	void didDismissInterstitial(String location);

	void didCloseInterstitial(String location);

	void didClickInterstitial(String location);

	boolean shouldRequestMoreApps();

	boolean shouldDisplayLoadingViewForMoreApps();

	boolean shouldDisplayMoreApps();

	void didCacheMoreApps();

	void didDismissMoreApps();

	void didClickMoreApps();

	void didCloseMoreApps();

	void didFailToLoadMoreApps();

	void didShowMoreApps();
}
