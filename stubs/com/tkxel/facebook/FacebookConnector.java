/* Stand-in for the maker's Facebook sign-in and posting: nothing is sent; the last post asked for is kept. */
package com.tkxel.facebook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public class FacebookConnector {

	private static String lastMessage;
	private static Bitmap lastPicture;

	public FacebookConnector(String appId, Activity activity, Context context) {
	}

	public void updateTimelineWithPic(String message, Bitmap picture) {
		lastMessage = message;
		lastPicture = picture;
	}

	public static String getLastMessage() {
		return lastMessage;
	}

	public static Bitmap getLastPicture() {
		return lastPicture;
	}
}
