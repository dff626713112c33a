package com.alrenor.star.girl.cover;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.layers.GridView;
import com.alrenor.star.girl.cover.scenes.MainScene;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Starts MainActivity as its host does and drives it as a player: taps on the view, the back key. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void resetGame() {
		Director.getInstance().end();
		SharedGameData.instance = null;
		AudioManager.stopBackgroundMusic();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void endGame() {
		Director.getInstance().end();
		SharedGameData.instance = null;
	}

	/** Runs the activity's lifecycle up to the menu, after its background load. */
	protected MainActivity launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		waitFor(() -> scene() instanceof MainScene && scene().isEnabled());
		return activity;
	}

	protected static Scene scene() {
		return Director.getInstance().getRunningScene();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void advance(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Every node of the running scene, in drawing order. */
	protected static List<Node> nodes() {
		List<Node> all = new ArrayList<Node>();
		collect(scene(), all);
		return all;
	}

	private static void collect(Node node, List<Node> all) {
		all.add(node);
		for (Node child : node.getChildren()) {
			collect(child, all);
		}
	}

	/** An image's resource name, a label's text, or null. */
	protected static String nameOf(Node node) {
		if (node instanceof Sprite) {
			return Director.getInstance().getContext().getResources().getResourceEntryName(((Sprite) node).getResourceId());
		}
		return node instanceof Label ? ((Label) node).getText() : null;
	}

	/** The topmost shown node of the running scene with this image or text, or null. */
	protected static Node find(String name) {
		return find(scene(), name);
	}

	protected static Node find(Node root, String name) {
		List<Node> all = new ArrayList<Node>();
		collect(root, all);
		for (int i = all.size() - 1; i >= 0; i--) {
			if (name.equals(nameOf(all.get(i))) && shown(all.get(i))) {
				return all.get(i);
			}
		}
		return null;
	}

	protected static boolean shown(Node node) {
		return node == null || (node.isVisible() && shown(node.getParent()));
	}

	/** The first node of this kind in the running scene. */
	protected static <T extends Node> T first(Class<T> kind) {
		for (Node node : nodes()) {
			if (kind.isInstance(node)) {
				return kind.cast(node);
			}
		}
		return null;
	}

	protected View view() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private void touch(int action, WYPoint point) {
		View view = view();
		float x = point.x * view.getWidth() / 480f;
		float y = view.getHeight() - point.y * view.getHeight() / 800f;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** Taps the middle of the node showing this image or text. */
	protected void tap(String name) {
		Node node = find(name);
		assertNotNull(name, node);
		tap(node);
	}

	protected void tap(Node node) {
		WYPoint middle = node.convertToWorldSpace(node.getWidth() / 2, node.getHeight() / 2);
		touch(MotionEvent.ACTION_DOWN, middle);
		touch(MotionEvent.ACTION_UP, middle);
		idle();
	}

	/** A finger drag from one scene point up or down by dy units. */
	protected void drag(float x, float y, float dy) {
		touch(MotionEvent.ACTION_DOWN, WYPoint.make(x, y));
		touch(MotionEvent.ACTION_MOVE, WYPoint.make(x, y + dy));
		touch(MotionEvent.ACTION_UP, WYPoint.make(x, y + dy));
		idle();
	}

	/** From the menu to the body scene, wearing the third skin, with the grid settled. */
	protected void toBodyScene() {
		launch();
		tap("button_playgame_default");
		tap("skin_3");
		advance(1);
	}

	/** From the menu to the body scene, then with shoes on, steps on with the next button. */
	protected void dressUp(int steps) {
		toBodyScene();
		tap("button_item_shoes");
		advance(1);
		tap(find(first(GridView.class), "shoes_1"));
		for (int step = 0; step < steps; step++) {
			tap("button_next_default");
		}
	}

	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}
}
