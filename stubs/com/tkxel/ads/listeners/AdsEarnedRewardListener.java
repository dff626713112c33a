/* Stand-in for the maker's ads library: hears rewards, which never arrive here. */
package com.tkxel.ads.listeners;

public interface AdsEarnedRewardListener {

	public void earnedRewardPoints(int value);
}
