/* Replacement for the maker's support library, written from the game's calls: a game scene. */
package com.tkxel.support.scenes;

import android.view.KeyEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYSize;

public abstract class BaseScene extends Scene {

	protected WYSize wySize = Director.getInstance().getWindowSize();

	public abstract void loadInBackground();

	public abstract void loadPostExecute();

	/** Returns whether the back key was used, as it is by default; false leaves it to the activity. */
	protected boolean onBackButton() {
		return true;
	}

	@Override
	public boolean wyKeyDown(KeyEvent event) {
		return event.getKeyCode() == KeyEvent.KEYCODE_BACK && onBackButton();
	}
}
