/* Stand-in for the maker's in-app billing screen: no store is reached and nothing is ever paid for. */
package com.tkxel.support.inappbilling;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class IABActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView message = new TextView(this);
		message.setText("The store is not available.");
		setContentView(message);
	}
}
