/* Stand-in for the maker's ads library: hears taps on overlay ads, which are never shown here. */
package com.tkxel.ads.listeners;

public interface AdsOverlayClickListener {

	public void onClick(int adId, String adName);
}
