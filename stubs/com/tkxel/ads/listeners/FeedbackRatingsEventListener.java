/* Replacement for the maker's feedback library: the answer to the request for a rating. */
package com.tkxel.ads.listeners;

public interface FeedbackRatingsEventListener {

	public void onRateAppButtonClick();

	public void onNoThanksButtonClick();
}
