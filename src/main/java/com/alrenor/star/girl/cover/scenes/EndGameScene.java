/*
 * Builds the end-of-game screen, with a backdrop, a character layer and a hidden snapshot frame,
 * then runs a timed reveal. One second after construction the coins earned drop in; when that
 * label's animation ends, the screen is captured to one fixed file on external storage, a white
 * layer flashes and the frame with the replay, share, gallery and feedback buttons appears. The
 * Facebook share decodes that same file into the shared bitmap field, or the launcher icon when it
 * cannot be decoded. Callbacks are bound by method name through CallFunc and Button, so those
 * public methods must keep their names.
 */
package com.alrenor.star.girl.cover.scenes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.MotionEvent;

import com.alrenor.star.girl.cover.MainActivity;
import com.alrenor.star.girl.cover.R;
import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.layers.GameCharacterLayer;
import com.tkxel.facebook.FacebookConnector;
import com.tkxel.support.handlers.ActionHandler;
import com.tkxel.support.scenes.BaseScene;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.Repeat;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ReverseTime;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.transitions.LeftPushInTransition;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;

import java.io.File;

public class EndGameScene extends BaseScene {

	private Sprite snapshotFrameSprite;
	private Button replayButton;
	private Button saveToGalleryButton;
	private Button fbButton;
	private Button feedbackButton;
	/**
	 * Shared by runButtonsActions to build the three frame buttons' rotate actions.
	 */
	private ActionHandler actionHandler;
	/**
	 * Full-screen opaque white layer used as the camera flash; it is created hidden in
	 * addSnapshotFrame but added to the scene only in setContents.
	 */
	private Layer whiteLayer;
	/**
	 * Filled by makeBitmap in the AsyncTask's background step and read in onPostExecute.
	 */
	private Bitmap bitmap;
	/**
	 * Lives only between showCurrentPoints and scaleCoinsScoreCallBack, which removes it.
	 */
	private Label earnedVCLabel;

	public EndGameScene() {
		autoRelease(true);
		actionHandler = new ActionHandler();
		setContents();
	}

	/**
	 * Empty because the constructor builds the whole scene directly, so there is nothing to load
	 * here.
	 */
	@Override
	public void loadInBackground() {

	}

	@Override
	public void loadPostExecute() {

	}

	/**
	 * Pops back to the scene beneath with a 0.5 s left-push transition, then still returns the
	 * base class's result.
	 */
	@Override
	protected boolean onBackButton() {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		Director.getInstance().popSceneWithTransition(LeftPushInTransition.make_2(0.5f, null));
		return super.onBackButton();
	}

	/**
	 * Order matters: the buttons must exist before runButtonsActions animates them, and whiteLayer
	 * is added last so it draws over every other child.
	 */
	private void setContents() {
		addBasicUIElements();
		addCharacters();
		addSnapshotFrame();
		runButtonsActions();
		addChild(whiteLayer);

		// After a 1 s pause onDelayedCallback starts the coins label, whose animation in turn
		// leads to the screenshot.
		DelayTime delayedAction = (DelayTime) DelayTime.make(1f).autoRelease();
		CallFunc delayedTimeCallFunc = (CallFunc) CallFunc.make(this, "onDelayedCallback").autoRelease();
		IntervalAction delayedActionSequence = Sequence.make(delayedAction, delayedTimeCallFunc);
		runAction(delayedActionSequence);
	}

	private void addBasicUIElements() {
		Sprite backgroundSprite = Sprite.make(R.drawable.end_game_background);
		backgroundSprite.setPosition(wySize.width / 2, wySize.height / 2);
		backgroundSprite.setContentSize(wySize.width, wySize.height);
		backgroundSprite.setAutoFit(true);
		addChild(backgroundSprite);
		backgroundSprite.autoRelease(true);

		Sprite starsSprite = Sprite.make(R.drawable.stargirl_stars);
		// y centres the sprite so its top edge touches the top of the screen.
		starsSprite.setPosition(wySize.width / 2, wySize.height - starsSprite.getHeight() / 2);
		addChild(starsSprite);
		starsSprite.autoRelease();
		// Starts invisible; the fade and its reverse then loop forever, so the stars twinkle.
		starsSprite.setAlpha(0);
		IntervalAction fadeAction = (IntervalAction) FadeOut.make(0.7f, true).autoRelease();
		IntervalAction fadeReverse = (IntervalAction) fadeAction.reverse().autoRelease();
		IntervalAction sequence = (IntervalAction) Sequence.make(fadeAction, fadeReverse).autoRelease();
		starsSprite.runAction((Action) RepeatForever.make(sequence).autoRelease());
	}

	private void addCharacters() {
		final GameCharacterLayer characterLayer = new GameCharacterLayer();
		characterLayer.setPosition(-74, -165);
		addChild(characterLayer);
		characterLayer.autoRelease(true);
		characterLayer.setScale(1.6f);
	}

	/**
	 * The frame and everything added to it stay hidden until onWhiteLayerActionEnded shows them
	 * after the flash.
	 */
	private void addSnapshotFrame() {
		snapshotFrameSprite = Sprite.make(R.drawable.endscene_snapshoot_frame);
		snapshotFrameSprite.setPosition(wySize.width / 2, wySize.height / 2);
		snapshotFrameSprite.setContentSize(wySize.width, wySize.height);
		snapshotFrameSprite.setVisible(false);
		snapshotFrameSprite.setAutoFit(true);
		addChild(snapshotFrameSprite);
		snapshotFrameSprite.autoRelease(true);

		addReplayButton();
		addFacebookButton();
		addSaveGallaryButton();
		addFeedbackButton();
		Sprite coinsSprite = Sprite.make(R.drawable.vc_background);
		coinsSprite.setPosition(getWidth() - coinsSprite.getWidth() / 2 - 10, getHeight() - coinsSprite.getHeight() / 2 - 5);
		snapshotFrameSprite.addChild(coinsSprite);
		coinsSprite.autoRelease(true);

		Label totalVCLabel = Label.make("" + SharedGameData.getInstance().player.totalVC, 16, "giddyup.otf", false, 60f);
		// x = 10 + width / 2 puts the label's left edge 10 px inside the coin backdrop, so a label
		// 40 px wide gets x = 30.
		totalVCLabel.setPosition(10 + totalVCLabel.getWidth() / 2, coinsSprite.getHeight() / 2 - 5);
		totalVCLabel.setAlignment(1);
		totalVCLabel.setColor(WYColor3B.make(0, 0, 0));
		coinsSprite.addChild(totalVCLabel);
		totalVCLabel.autoRelease(true);

		whiteLayer = ColorLayer.make(new WYColor4B(255, 255, 255, 255));
		whiteLayer.setContentSize(wySize.width, wySize.height);
		whiteLayer.setPosition(0, 0);
		whiteLayer.setVisible(false);
		whiteLayer.autoRelease(true);
	}

	private void addSaveGallaryButton() {
		saveToGalleryButton = Button.make(R.drawable.button_save_in_gallery_default, R.drawable.button_save_in_gallery_default, this, "onSaveGalleryButtonClicked");
		// x sits 40 px right of the frame's centre, and y leaves a 5 px gap between the button's
		// top and the frame's top.
		saveToGalleryButton.setPosition(40 + snapshotFrameSprite.getWidth() / 2, snapshotFrameSprite.getHeight() - saveToGalleryButton.getHeight() / 2 - 5);
		snapshotFrameSprite.addChild(saveToGalleryButton);
		saveToGalleryButton.autoRelease(true);
	}

	private void addFacebookButton() {
		fbButton = Button.make(R.drawable.button_fb_share_default, R.drawable.button_fb_share_default, this, "onFacebookButtonClicked");
		// 70 px left of the frame's centre, on the same top row as the other frame buttons.
		fbButton.setPosition(-70 + snapshotFrameSprite.getWidth() / 2, snapshotFrameSprite.getHeight() - fbButton.getHeight() / 2 - 5);
		snapshotFrameSprite.addChild(fbButton);
		fbButton.autoRelease(true);
	}

	private void addReplayButton() {
		replayButton = Button.make(R.drawable.button_replay_default, R.drawable.button_replay_default, this, "onReplayButtonClicked");
		// x = 5 + width / 2 keeps the left edge 5 px from the frame's left side.
		replayButton.setPosition(5 + replayButton.getWidth() / 2, snapshotFrameSprite.getHeight() - replayButton.getHeight() / 2 - 5);
		snapshotFrameSprite.addChild(replayButton);
		replayButton.autoRelease(true);
	}

	private void addFeedbackButton() {
		feedbackButton = Button.make(R.drawable.button_feedback_default, R.drawable.button_feedback_default, this, "onFeedbackButtonClicked");
		feedbackButton.setPosition(wySize.width - feedbackButton.getWidth() / 2 - 10, wySize.height - 120);
		snapshotFrameSprite.addChild(feedbackButton);
		feedbackButton.autoRelease(true);
		feedbackButton.runAction(new ActionHandler().getRepeatingRotateAction(0.3f, 3));
	}

	/**
	 * Each button fades from alpha 0 to 255 over 2 s while its own repeating rotate runs at the
	 * same time, as two separate actions on the same node.
	 */
	private void runButtonsActions() {
		fbButton.runAction((FadeTo) FadeTo.make(2f, 0, 255).autoRelease());
		fbButton.runAction(actionHandler.getRepeatingRotateAction(0.35f, 15));
		saveToGalleryButton.runAction((FadeTo) FadeTo.make(2f, 0, 255).autoRelease());
		saveToGalleryButton.runAction(actionHandler.getRepeatingRotateAction(0.25f, 5));
		replayButton.runAction((FadeTo) FadeTo.make(2f, 0, 255).autoRelease());
		replayButton.runAction(actionHandler.getRepeatingRotateAction(0.2f, 10));
	}

	private void showCurrentPoints() {
		earnedVCLabel = Label.make("Coins Earned: " + SharedGameData.getInstance().player.currentVC, 50, "giddyup.otf", false, 0);
		earnedVCLabel.setColor(WYColor3B.make(255, 0, 0));
		// x = width / 1.9 sets the centre just past half the label's width, so a 380 px label gets
		// x = 200 and a 10 px left margin; y starts 200 px above the top, off screen.
		earnedVCLabel.setPosition(earnedVCLabel.getWidth() / 1.9f, wySize.height + 200);
		// z-order 26 keeps the label above the scene's other children.
		addChild(earnedVCLabel, 26);
		earnedVCLabel.autoRelease(true);
		ActionHandler actionHandler = new ActionHandler();
		// Drops straight down to height / 1.1 with a bounce over 1.5 s.
		IntervalAction moveAction = actionHandler.getMoveBounceInAction(1.5f, earnedVCLabel.getPositionX(), earnedVCLabel.getPositionY(), earnedVCLabel.getPositionX(),
				wySize.height / 1.1f, 1);
		IntervalAction scaleAction = ScaleTo.make(1f, 0.8f, 1.1f);
		// The scale is played in reverse, twice, before the callback in the sequence fires.
		IntervalAction repeatAction = Repeat.make(ReverseTime.make(scaleAction), 2);
		// The callback name must match scaleCoinsScoreCallBack, which removes this label and
		// starts the capture.
		IntervalAction sequenceAction = (IntervalAction) Sequence.make(moveAction, repeatAction, (CallFunc) CallFunc.make(this, "scaleCoinsScoreCallBack").autoRelease()).autoRelease();
		earnedVCLabel.runAction(sequenceAction);
	}

	/**
	 * Both the timed reveal and the gallery button come through here; the capture is requested
	 * before the frame is hidden and the white layer fades from opaque to clear over 2 s.
	 */
	public void autoScreenShot() {
		takeScreenShot();
		SharedGameData.getInstance().soundsHandler.playCameraShutterSound();
		snapshotFrameSprite.setVisible(false);
		whiteLayer.setVisible(true);
		FadeTo whiteLayerFadeTo = FadeTo.make(2f, 255, 0);
		CallFunc whiteLayerCallFunc = CallFunc.make(this, "onWhiteLayerActionEnded");
		Sequence whiteLayerSequence = Sequence.make(whiteLayerFadeTo, whiteLayerCallFunc);
		whiteLayer.runAction(whiteLayerSequence);

	}

	/**
	 * Shows the frame scaling over 0.5 s and hides the flash layer, whose alpha has reached 0.
	 */
	public void onWhiteLayerActionEnded() {
		ScaleTo snapshootScaleTo = ScaleTo.make(0.5f, 1.5f, 1f);
		snapshotFrameSprite.runAction(snapshootScaleTo);
		snapshotFrameSprite.setVisible(true);
		whiteLayer.setVisible(false);
	}

	/**
	 * Runs once the coins label's sequence ends: removes the label, then starts the capture and
	 * flash.
	 */
	public void scaleCoinsScoreCallBack() {
		removeChild(earnedVCLabel, true);
		autoScreenShot();
	}

	/**
	 * The AsyncTask is created and executed on the UI thread through runOnUiThread, as Android
	 * requires; decoding runs in doInBackground and the timeline post runs in onPostExecute.
	 */
	public void onFacebookButtonClicked() {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		((MainActivity) Director.getInstance().getContext()).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new AsyncTask<Void, Void, Void>() {

					@Override
					protected void onPreExecute() {

					}

					@Override
					protected Void doInBackground(Void... params) {
						// The decoded image is left in the bitmap field, which onPostExecute
						// reads.
						makeBitmap();
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {
						FacebookConnector connector = new FacebookConnector(Director.getInstance().getContext().getResources().getString(R.string.facebook_app_id), (MainActivity) Director
								.getInstance().getContext(), Director.getInstance().getContext());
						connector.updateTimelineWithPic("Check Fashion styled of Star Cover Girl in Star Gilr-Cover. Click here to see it.", bitmap);
					}

				}.execute();
			}
		});
	}

	/**
	 * Replaces this scene rather than popping it, starting a fresh skin selection.
	 */
	public void onReplayButtonClicked() {
		Director.getInstance().replaceScene((TransitionScene) LeftPushInTransition.make_2(0.5f, new SkinSelectionScene()).autoRelease());
	}

	/**
	 * Re-runs the capture and flash, overwriting the single stored screenshot file.
	 */
	public void onSaveGalleryButtonClicked() {
		autoScreenShot();
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
	}

	public void onFeedbackButtonClicked() {
		((MainActivity) Director.getInstance().getContext()).adsHandler.showNuttyFeedbackDialog();
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
	}

	/**
	 * Called by name after the 1 s delay in setContents; starts the coins animation and requests
	 * two ads.
	 */
	public void onDelayedCallback() {
		showCurrentPoints();
		((MainActivity) Director.getInstance().getContext()).adsHandler.showChartBoostInterstitial("cb_end_loop");
		((MainActivity) Director.getInstance().getContext()).adsHandler.showOverlayNuttyAd();
	}

	// Replaces the stored screenshot on external storage; returns whether the new file exists
	private boolean takeScreenShot() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File imageFile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "StarGirlCover" + File.separator + "stargirlcover.png");
			// Deleting first means exists() below can only see a file written by this capture.
			imageFile.delete();
			Director.getInstance().makeScreenshot(Environment.getExternalStorageDirectory().getPath() + File.separator + "StarGirlCover" + File.separator + "stargirlcover.png");
			imageFile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "StarGirlCover" + File.separator + "stargirlcover.png");

			if (imageFile.exists()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Decodes the stored screenshot into the bitmap field, falling back to the launcher icon when
	 * the file is missing or cannot be decoded; returns null and leaves the field untouched when
	 * external storage is not mounted.
	 */
	private Bitmap makeBitmap() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File imageFile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "StarGirlCover" + File.separator + "stargirlcover.png");
			bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
			if (bitmap == null) {
				bitmap = BitmapFactory.decodeResource(Director.getInstance().getContext().getResources(), R.drawable.ic_launcher);
			}
			return bitmap;
		}
		return null;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return super.wyTouchesBegan(event);
	}

}
