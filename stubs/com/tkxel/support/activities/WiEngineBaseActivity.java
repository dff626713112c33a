/* Replacement for the maker's support library, written from the game's calls: the engine's host activity. */
package com.tkxel.support.activities;

import android.app.Activity;
import android.os.Bundle;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.WYGLSurfaceView;

/**
 * Shows the engine's surface view and hears the Director's lifecycle; once the view has its size,
 * onSurfaceCreated and onSurfaceChanged are called.
 */
public abstract class WiEngineBaseActivity extends Activity implements Director.IDirectorLifecycleListener {

	protected WYGLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Director.getInstance().addLifecycleListener(this);
		mGLSurfaceView = new WYGLSurfaceView(this, isTransparent());
		setContentView(mGLSurfaceView);
	}

	protected boolean isTransparent() {
		return false;
	}

	/** The scene's size in game units, whatever the screen's pixels. */
	protected void setBaseSize(int scaleMode, int width, int height) {
		Director.getInstance().setBaseSize(width, height);
	}

	@Override
	public void onDirectorPaused() {
	}

	@Override
	public void onDirectorResumed() {
	}

	@Override
	public void onDirectorEnded() {
	}

	@Override
	public void onDirectorScreenCaptured(String path) {
	}

	@Override
	public void onSurfaceCreated() {
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
	}

	@Override
	public void onSurfaceDestroyed() {
	}
}
