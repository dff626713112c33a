/* Stand-in for the Tapjoy ad SDK: hears earned points, which never arrive here. */
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {

	void earnedTapPoints(int amount);
}
