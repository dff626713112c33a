/*
 * Main menu scene that shows animated backdrop props and the play, store, more-fun, offer-wall and
 * feedback buttons. Each press plays a click sound and then pushes a scene, launches an activity
 * or calls the ad handler. With the loading constructor, loadInBackground loads shared textures
 * and user state, starts ad services and builds the menu. loadPostExecute then re-enables input
 * and starts further ads and the background music. Button callbacks are bound by method name, so
 * the on...Clicked methods must keep their names.
 */
package com.alrenor.star.girl.cover.scenes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.apsalar.sdk.Apsalar;
import com.alrenor.star.girl.cover.MainActivity;
import com.alrenor.star.girl.cover.R;
import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.handlers.AdsHandler;
import com.tkxel.support.handlers.ActionHandler;
import com.tkxel.support.inappbilling.IABActivity;
import com.tkxel.support.scenes.BaseMainScene;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.transitions.RightPushInTransition;
import com.wiyun.engine.transitions.TransitionScene;

public class MainScene extends BaseMainScene {

	private ActionHandler actionHandler;
	private Button offerwallButton;

	public MainScene() {
		autoRelease(true);
	}

	/**
	 * Input stays disabled until loadPostExecute, so no button reacts before the menu is built.
	 */
	public MainScene(int loadingBgResourceId, int animatingImageResourceId, String loadingMessage) {
		super(loadingBgResourceId, animatingImageResourceId, loadingMessage);
		setEnabled(false);
		autoRelease(true);
	}

	@Override
	public void loadInBackground() {
		// Shared data is loaded before setContents creates the sprites and buttons.
		SharedGameData.getInstance().loadTextures();
		SharedGameData.getInstance().loadUserState();
		
		startAdsServices();
		setContents();
	}

	@Override
	public void loadPostExecute() {
		setEnabled(true);
		((MainActivity)Director.getInstance().getContext()).adsHandler.startNuttyAdsServices();
		SharedGameData.getInstance().soundsHandler.playBackgroundFinalSound();
	}

	/**
	 * Always consumes the back key by returning true, whatever the base class returns, and shows
	 * an exit dialog instead of leaving.
	 */
	@Override
	protected boolean onBackButton() {
		super.onBackButton();
		showExitDialog("", R.drawable.button_dialog_empty);
		return true;
	}

	@Override
	public void startAdsServices() {
		AdsHandler adsHandler = ((MainActivity) Director.getInstance().getContext()).adsHandler;
		adsHandler.startLeadBoltServices();
		adsHandler.startAirPushSmartAds();
	}

	private void setContents() {
		addBackgroundSprite(R.drawable.splash_background);
		actionHandler = new ActionHandler();
		addMainProps();
		addButtons();
		addFeedbackButton();
	}

	private void addMainProps() {

		Sprite lightsSprite = Sprite.make(R.drawable.stargirl_light);
		// Anchored at its top edge and placed 20 px above the screen, so the lights hang down from
		// above; they rotate and fade-pulse at the same time.
		lightsSprite.setAnchorY(1);
		lightsSprite.setPosition(wySize.width / 2, wySize.height + 20);
		addChild(lightsSprite);
		lightsSprite.autoRelease();
		lightsSprite.runAction(actionHandler.getRepeatingRotateAction(2f, 30));
		lightsSprite.setAlpha(0);
		IntervalAction fadeAction1 = (IntervalAction) FadeOut.make(1f, true).autoRelease();
		IntervalAction fadeReverse1 = (IntervalAction) fadeAction1.reverse().autoRelease();
		IntervalAction sequence1 = (IntervalAction) Sequence.make(fadeAction1, fadeReverse1).autoRelease();
		lightsSprite.runAction((Action) RepeatForever.make(sequence1).autoRelease());

		Sprite starsSprite = Sprite.make(R.drawable.stargirl_stars);
		starsSprite.setPosition(wySize.width / 2, wySize.height - starsSprite.getHeight() / 2);
		addChild(starsSprite);
		starsSprite.autoRelease();
		starsSprite.setAlpha(0);
		IntervalAction fadeAction = (IntervalAction) FadeOut.make(1f, true).autoRelease();
		IntervalAction fadeReverse = (IntervalAction) fadeAction.reverse().autoRelease();
		IntervalAction sequence = (IntervalAction) Sequence.make(fadeAction, fadeReverse).autoRelease();
		starsSprite.runAction((Action) RepeatForever.make(sequence).autoRelease());

		Sprite girlSprite = Sprite.make(R.drawable.main_girl);
		// y = height / 2 rests the girl's bottom edge on the bottom of the screen.
		girlSprite.setPosition(wySize.width / 2, girlSprite.getHeight() / 2);
		addChild(girlSprite);
		girlSprite.autoRelease();

		Sprite logoSprite = Sprite.make(R.drawable.stargirl_logo);
		logoSprite.setPosition(wySize.width / 2, wySize.height / 2 + 40);
		addChild(logoSprite);
		logoSprite.autoRelease();
	}

	private void addButtons() {
		addPlayGameButton(wySize.width / 2, wySize.height / 4 + 80, R.drawable.button_playgame_default, R.drawable.button_playgame_default);
		// playGameButton, storeButton and moreFunButton are set by the base class add methods, so
		// each action is attached only after its add call; the jump starts from the button's own
		// position.
		playGameButton.runAction(actionHandler.getRepeatingJumpAction(0.5f, playGameButton.getPositionX(), playGameButton.getPositionY(), 7));
		addStoreButton(wySize.width - 120, wySize.height / 4 - 20, R.drawable.button_store_default, R.drawable.button_store_default);
		storeButton.runAction(actionHandler.getRepeatingRotateAction(0.3f, 10));
		addMoreFunButton(120, wySize.height / 4 - 20, R.drawable.button_morefun_default, R.drawable.button_morefun_default);
		moreFunButton.runAction(actionHandler.getRepeatingRotateAction(0.3f, 10));
		offerwallButton = Button.make(R.drawable.button_offerwall_default, R.drawable.button_offerwall_default, this, "onOfferwallButtonClicked");
		// Pinned to the top-right corner with 5 px margins on both sides.
		offerwallButton.setPosition(wySize.width - offerwallButton.getWidth() / 2 - 5, wySize.height - offerwallButton.getHeight() / 2 - 5);
		addChild(offerwallButton);
		offerwallButton.autoRelease(true);
		offerwallButton.runAction(actionHandler.getRepeatingScaleAction(0.5f, 0.9f, 1f));
	}

	private void addFeedbackButton() {
		Button feedbackButton = Button.make(R.drawable.button_feedback_default, R.drawable.button_feedback_default, this, "onFeedbackButtonClicked");
		// Right edge 10 px from the screen side, 170 px below the top.
		feedbackButton.setPosition(wySize.width - feedbackButton.getWidth() / 2 - 10, wySize.height - 170);
		addChild(feedbackButton);
		feedbackButton.autoRelease(true);
		feedbackButton.runAction(new ActionHandler().getRepeatingRotateAction(0.5f, 15));
	}

	@Override
	public void onMoreFunButtonClicked() {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		Apsalar.event("MainMenu>More_Fun>Click");
		try {
			Director.getInstance().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio")));
		} catch (ActivityNotFoundException anfe) {
			((Activity) Director.getInstance().getContext()).runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(Director.getInstance().getContext(), "Google Store App not found!", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@Override
	public void onPlayGameButtonClicked() {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		Apsalar.event("MainMenu>Play>Click");
		Director.getInstance().pushScene((TransitionScene) RightPushInTransition.make_2(0.5f, new SkinSelectionScene()).autoRelease());
	}

	@Override
	public void onStoreButtonClicked() {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		Apsalar.event("MainMenu>Store>Click");
		Intent intent = new Intent(Director.getInstance().getContext(), IABActivity.class);
		Director.getInstance().getContext().startActivity(intent);
	}

	/**
	 * Plays the click sound, then asks the activity's ad handler to start the offer service.
	 */
	public void onOfferwallButtonClicked() {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		((MainActivity) Director.getInstance().getContext()).adsHandler.startNuttyOfferAdsService();
	}

	/**
	 * Plays the click sound, then asks the activity's ad handler to show the feedback dialog.
	 */
	public void onFeedbackButtonClicked() {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		((MainActivity) Director.getInstance().getContext()).adsHandler.showNuttyFeedbackDialog();
	}
}
