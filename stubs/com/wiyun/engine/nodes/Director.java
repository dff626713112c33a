/* Stand-in for the WiEngine engine (no GL, no renderer): the scene stack, the clock and input. */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYSize;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * While a scene runs and the Director is not paused, a tick on the main looper about 60 times a
 * second advances the running scene's actions by the time gone by. A transition only wraps its
 * scene: the switch happens at once.
 */
public class Director {

	public interface IDirectorLifecycleListener {

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String path);

		void onSurfaceCreated();

		void onSurfaceChanged(int width, int height);

		void onSurfaceDestroyed();
	}

	private static Director instance;

	private final ArrayList<Scene> scenes = new ArrayList<Scene>();
	private final ArrayList<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Context context;
	private WYSize windowSize = WYSize.make(0, 0);
	private boolean paused;
	private long lastTick;

	private final Runnable tick = new Runnable() {

		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastTick) / 1000f;
			lastTick = now;
			Scene scene = getRunningScene();
			if (scene != null && !paused) {
				scene.tick(dt);
			}
			handler.removeCallbacks(this);
			if (getRunningScene() != null && !paused) {
				handler.postDelayed(this, 16);
			}
		}
	};

	public static Director getInstance() {
		if (instance == null) {
			instance = new Director();
		}
		return instance;
	}

	public void setDisplayFPS(boolean display) {
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setBaseSize(int width, int height) {
		windowSize = WYSize.make(width, height);
	}

	public WYSize getWindowSize() {
		return windowSize;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public Scene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void runWithScene(Scene scene) {
		scenes.clear();
		pushScene(scene);
	}

	public void pushScene(Scene scene) {
		scenes.add(scene instanceof TransitionScene ? ((TransitionScene) scene).getInScene() : scene);
		startTicking();
	}

	public void replaceScene(Scene scene) {
		if (!scenes.isEmpty()) {
			scenes.remove(scenes.size() - 1);
		}
		pushScene(scene);
	}

	public void popScene() {
		if (!scenes.isEmpty()) {
			scenes.remove(scenes.size() - 1);
		}
		startTicking();
	}

	public void popSceneWithTransition(TransitionScene transition) {
		popScene();
	}

	public void pause() {
		paused = true;
		handler.removeCallbacks(tick);
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onDirectorPaused();
		}
	}

	public void resume() {
		paused = false;
		startTicking();
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onDirectorResumed();
		}
	}

	/** Drops every scene and listener; the context stays for work still queued on the looper. */
	public void end() {
		scenes.clear();
		paused = false;
		handler.removeCallbacks(tick);
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onDirectorEnded();
		}
		listeners.clear();
	}

	private void startTicking() {
		if (getRunningScene() != null && !paused && !handler.hasCallbacks(tick)) {
			lastTick = SystemClock.uptimeMillis();
			handler.postDelayed(tick, 16);
		}
	}

	/** Writes a blank PNG of the window's size: there is no renderer to draw the scene. */
	public void makeScreenshot(String path) {
		File file = new File(path);
		file.getParentFile().mkdirs();
		try {
			ImageIO.write(new BufferedImage((int) windowSize.width, (int) windowSize.height, BufferedImage.TYPE_INT_ARGB), "png", file);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onDirectorScreenCaptured(path);
		}
	}

	/** Called by the surface view once it has its size. */
	public void surfaceChanged(int width, int height, boolean created) {
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			if (created) {
				listener.onSurfaceCreated();
			}
			listener.onSurfaceChanged(width, height);
		}
	}

	/** A shown dialog is modal: it takes the touch, whatever the scene under it allows. */
	private Node touchRoot() {
		Scene scene = getRunningScene();
		if (scene == null) {
			return null;
		}
		List<Node> children = scene.getChildren();
		for (int i = children.size() - 1; i >= 0; i--) {
			if (children.get(i) instanceof Dialog && children.get(i).isVisible()) {
				return children.get(i);
			}
		}
		return scene;
	}

	/** A tap at a point of the scene (y up): the topmost button under it is clicked. */
	public boolean tap(float x, float y) {
		Node root = touchRoot();
		Button button = root == null ? null : root.hit(x, y, Button.class);
		if (button != null) {
			button.click();
		}
		return button != null;
	}

	/** The scrollable layer under a scene point, if a drag that starts there can move one. */
	public ScrollableLayer scrollableAt(float x, float y) {
		Node root = touchRoot();
		return root == null ? null : root.hit(x, y, ScrollableLayer.class);
	}

	/** A key goes to a shown dialog, else to the running scene; false leaves it to the activity. */
	public boolean keyDown(KeyEvent event) {
		Node root = touchRoot();
		if (root instanceof Dialog) {
			return ((Dialog) root).onKeyDown(event);
		}
		return root != null && ((Scene) root).wyKeyDown(event);
	}
}
