/* Stand-in for the WiEngine engine (no GL, no renderer): a node the size of the window that takes input. */
package com.wiyun.engine.nodes;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.types.WYSize;

public class Layer extends Node {

	public Layer() {
		WYSize size = Director.getInstance().getWindowSize();
		setContentSize(size.width, size.height);
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyKeyDown(KeyEvent event) {
		return false;
	}
}
