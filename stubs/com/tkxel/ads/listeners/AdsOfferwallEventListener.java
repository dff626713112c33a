/* Stand-in for the maker's ads library: hears offer wall events, which never happen here. */
package com.tkxel.ads.listeners;

public interface AdsOfferwallEventListener {

	public void onOfferAdClicked(String adName, String messageId);

	public void onOfferAdInstalled(String adName, String messageId);

	public void onOfferAdUninstalled(String adName, String messageId);
}
