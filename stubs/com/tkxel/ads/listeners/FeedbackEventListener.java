/* Replacement for the maker's feedback library: the answer to "do you like the game?". */
package com.tkxel.ads.listeners;

public interface FeedbackEventListener {

	public void onFeedbackYesButtonClick();

	public void onFeedbackNoButtonClick();
}
