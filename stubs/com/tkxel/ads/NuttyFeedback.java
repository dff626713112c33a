/* Replacement for the maker's feedback library: plain dialogs, no network. */
package com.tkxel.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.tkxel.ads.listeners.FeedbackEventListener;
import com.tkxel.ads.listeners.FeedbackRatingsEventListener;

/** Asks whether the player likes the game; after Yes it asks for a rating. */
public class NuttyFeedback {

	private static NuttyFeedback instance;

	public static NuttyFeedback getInstance() {
		if (instance == null) {
			instance = new NuttyFeedback();
		}
		return instance;
	}

	public void initialize(Context context) {
	}

	public void showFeedbackDialog(final Activity activity, final FeedbackEventListener feedbackListener,
			final FeedbackRatingsEventListener ratingsListener) {
		new AlertDialog.Builder(activity).setMessage("Do you like this game?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						feedbackListener.onFeedbackYesButtonClick();
						showRatingDialog(activity, ratingsListener);
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						feedbackListener.onFeedbackNoButtonClick();
					}
				}).show();
	}

	private void showRatingDialog(Activity activity, final FeedbackRatingsEventListener ratingsListener) {
		new AlertDialog.Builder(activity).setMessage("Would you rate it?")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						ratingsListener.onRateAppButtonClick();
					}
				}).setNegativeButton("No thanks", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						ratingsListener.onNoThanksButtonClick();
					}
				}).show();
	}
}
