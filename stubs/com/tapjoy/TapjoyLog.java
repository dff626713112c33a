/* Stand-in for the Tapjoy ad SDK: logging switch. */
package com.tapjoy;

public class TapjoyLog {

	public static void enableLogging(boolean enabled) {
	}
}
