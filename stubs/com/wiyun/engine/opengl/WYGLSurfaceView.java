/* Stand-in for the WiEngine engine (no GL, no renderer): the view that takes the game's touches and keys. */
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.types.WYSize;

/**
 * Touches are mapped to scene coordinates: pixels scaled to the base size, y up from the bottom.
 * A touch that moves more than a few units is a drag, which scrolls the layer it started on; any
 * other touch is a tap.
 */
public class WYGLSurfaceView extends View {

	private static final float DRAG_SLOP = 10;

	private float downY, lastY;
	private boolean dragging;
	private ScrollableLayer scrolled;

	public WYGLSurfaceView(Context context, boolean transparent) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		Director.getInstance().setContext(context);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		requestFocus();
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		Director.getInstance().surfaceChanged(width, height, oldWidth == 0 && oldHeight == 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		WYSize base = Director.getInstance().getWindowSize();
		float x = event.getX() * base.width / getWidth();
		float y = (getHeight() - event.getY()) * base.height / getHeight();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = y;
			lastY = y;
			dragging = false;
			scrolled = Director.getInstance().scrollableAt(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			dragging = dragging || Math.abs(y - downY) > DRAG_SLOP;
			if (dragging && scrolled != null) {
				scrolled.scrollBy(y - lastY);
			}
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:
			if (!dragging) {
				Director.getInstance().tap(x, y);
			}
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return Director.getInstance().keyDown(event) || super.onKeyDown(keyCode, event);
	}
}
