/* Replacement for the maker's support library, written from the game's calls: the title menu's base. */
package com.tkxel.support.scenes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Shows a loading screen, runs loadInBackground off the main thread, then loadPostExecute on it,
 * and drops the loading screen.
 */
public abstract class BaseMainScene extends BaseScene {

	protected Button playGameButton;
	protected Button storeButton;
	protected Button moreFunButton;

	public BaseMainScene() {
	}

	public BaseMainScene(int loadingBgResourceId, int animatingImageResourceId, String loadingMessage) {
		final Layer loadingLayer = new Layer();
		loadingLayer.addChild(makeScreenSprite(loadingBgResourceId));
		Sprite icon = Sprite.make(animatingImageResourceId);
		icon.setPosition(wySize.width / 2, wySize.height / 2);
		icon.runAction(RepeatForever.make(RotateTo.make(1f, 0, 360)));
		loadingLayer.addChild(icon);
		Label message = Label.make(loadingMessage, 24, "", false, 0);
		message.setPosition(wySize.width / 2, wySize.height / 2 - 60);
		loadingLayer.addChild(message);
		addChild(loadingLayer, 1000);

		// Starts once the subclass's constructor is done; a failure is thrown on the main thread.
		final Handler main = new Handler(Looper.getMainLooper());
		main.post(new Runnable() {

			@Override
			public void run() {
				new Thread(new Runnable() {

					@Override
					public void run() {
						RuntimeException failure = null;
						try {
							loadInBackground();
						} catch (RuntimeException e) {
							failure = e;
						}
						final RuntimeException thrown = failure;
						main.post(new Runnable() {

							@Override
							public void run() {
								if (thrown != null) {
									throw thrown;
								}
								loadPostExecute();
								removeChild(loadingLayer, true);
							}
						});
					}
				}).start();
			}
		});
	}

	public void startAdsServices() {
	}

	public abstract void onPlayGameButtonClicked();

	public abstract void onStoreButtonClicked();

	public abstract void onMoreFunButtonClicked();

	/** An image stretched over the whole window. */
	private Sprite makeScreenSprite(int resourceId) {
		Sprite sprite = Sprite.make(resourceId);
		sprite.setPosition(wySize.width / 2, wySize.height / 2);
		sprite.setContentSize(wySize.width, wySize.height);
		return sprite;
	}

	protected void addBackgroundSprite(int resourceId) {
		addChild(makeScreenSprite(resourceId));
	}

	private Button addMenuButton(float x, float y, int normal, int selected, String handler) {
		Button button = Button.make(normal, selected, this, handler);
		button.setPosition(x, y);
		addChild(button);
		return button;
	}

	protected void addPlayGameButton(float x, float y, int normal, int selected) {
		playGameButton = addMenuButton(x, y, normal, selected, "onPlayGameButtonClicked");
	}

	protected void addStoreButton(float x, float y, int normal, int selected) {
		storeButton = addMenuButton(x, y, normal, selected, "onStoreButtonClicked");
	}

	protected void addMoreFunButton(float x, float y, int normal, int selected) {
		moreFunButton = addMenuButton(x, y, normal, selected, "onMoreFunButtonClicked");
	}

	/** Yes finishes the activity, No (and the back key) closes the dialog. */
	protected void showExitDialog(String font, int buttonsBackground) {
		Dialog dialog = Dialog.make_3();
		Label title = Label.make("Do you want to exit?", 28, font, false, wySize.width - 50);
		title.setColor(new WYColor3B(96, 56, 19));
		Label yes = Label.make("Yes", 20, font, false, 0);
		yes.setColor(new WYColor3B(0, 0, 0));
		Label no = Label.make("No", 20, font, false, 0);
		no.setColor(new WYColor3B(0, 0, 0));
		dialog.setTitle(title);
		dialog.addTwoColumnsButton(Sprite.make(buttonsBackground), yes, new TargetSelector(this, "onExitDialogYes(Object)", new Object[] { dialog }),
				Sprite.make(buttonsBackground), no, new TargetSelector(this, "onExitDialogNo(Object)", new Object[] { dialog }));
		dialog.setBackKeyEquivalentButtonIndex(1);
		dialog.show(true);
	}

	public void onExitDialogYes(Object dialog) {
		((Dialog) dialog).dismiss(true);
		((Activity) Director.getInstance().getContext()).finish();
	}

	public void onExitDialogNo(Object dialog) {
		((Dialog) dialog).dismiss(true);
	}
}
