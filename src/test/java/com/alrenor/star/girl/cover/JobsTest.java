/*
 * Drives the game from MainActivity as a player would, one test per job, through the harness's
 * taps, drags and back key. Each test launches to the menu first, or goes through toBodyScene or
 * dressUp, and then reaches its own screen. It checks the running scene, the nodes shown by image
 * or text, and the coins and items held in SharedGameData. It also checks the activities started,
 * toasts and alert dialogs, sounds and the saved state file. The main looper is idled or advanced
 * by hand, so timed actions only happen when a test advances the clock.
 */
package com.alrenor.star.girl.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.layers.GameCharacterLayer;
import com.alrenor.star.girl.cover.layers.GridLayer;
import com.alrenor.star.girl.cover.layers.GridView;
import com.alrenor.star.girl.cover.scenes.DressUpAccessoriesScene;
import com.alrenor.star.girl.cover.scenes.DressUpBodyScene;
import com.alrenor.star.girl.cover.scenes.DressUpFacialScene;
import com.alrenor.star.girl.cover.scenes.EndGameScene;
import com.alrenor.star.girl.cover.scenes.MainScene;
import com.alrenor.star.girl.cover.scenes.SkinSelectionScene;
import com.apsalar.sdk.Apsalar;
import com.tkxel.ads.NuttyAds;
import com.tkxel.facebook.FacebookConnector;
import com.tkxel.support.inappbilling.IABActivity;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of shared/JOBS.md, each driven from MainActivity as a player would. */
public class JobsTest extends GameHarness {


	/**
	 * Takes the next started intent from the shadow, which also removes it, so a second call sees
	 * the following start; returns the target class name, or null when nothing was started.
	 */
	private String startedActivity() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/**
	 * Clicks one button of the newest alert dialog and idles the main looper so that its listener
	 * has run before the next assertion.
	 */
	private static void press(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(which).performClick();
		idle();
	}

	@Test
	public void launchShowsTheMenuAfterLoading() {
		launch();
		assertTrue(scene() instanceof MainScene);
		for (String name : new String[] { "button_playgame_default", "button_store_default", "button_morefun_default",
				"button_offerwall_default", "button_feedback_default", "stargirl_logo", "main_girl", "stargirl_light",
				"stargirl_stars" }) {
			assertNotNull(name, find(name));
		}
		assertNull(find("Loading..."));
		// The menu sets the looping track as background music once its loading has finished.
		assertEquals(R.raw.background_loop, AudioManager.getBackgroundMusic());
	}

	@Test
	public void playPushesSkinSelectionOverTheMenu() {
		launch();
		tap("button_playgame_default");
		assertTrue(scene() instanceof SkinSelectionScene);
	}

	@Test
	public void storeOpensThePurchaseScreen() {
		launch();
		tap("button_store_default");
		assertEquals(IABActivity.class.getName(), startedActivity());
	}

	@Test
	public void moreFunOpensTheMarketOrTellsItIsMissing() {
		launch();
		tap("button_morefun_default");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:Example Studio", intent.getDataString());

		// With checkActivities on, Robolectric fails to start an intent that no activity resolves,
		// so the second tap takes the path that shows the toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		tap("button_morefun_default");
		assertEquals("Google Store App not found!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offerwallAsksTheAdsForTheOfferWall() {
		launch();
		tap("button_offerwall_default");
		assertEquals("http://adnetwork.example/AdNetwork/getAds.php?key=YOUR_AD_NETWORK_KEY", NuttyAds.getInstance().getOfferwallUrl());
	}

	@Test
	public void feedbackAnswersReachTheListeners() {
		launch();
		tap("button_feedback_default");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("FEEDBACK>CLICK>Yes", Apsalar.getLastEvent());
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("FEEDBACK>CLICK>NoThanks", Apsalar.getLastEvent());
	}

	@Test
	public void backOnTheMenuAsksBeforeExiting() {
		launch();
		back();
		// Taps No on the exit dialog's label and expects the dialog to close while the activity
		// keeps running.
		tap("No");
		assertNull(first(Dialog.class));
		assertFalse(activity.isFinishing());
		back();
		assertNotNull(find("Do you want to exit?"));
		tap("Yes");
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		assertNull(scene());
	}

	@Test
	public void pickingASkinWearsItInTheBodyScene() {
		launch();
		tap("button_playgame_default");
		// The skin scene makes one button per catalogue skin and nothing else, so three buttons
		// means three skins.
		assertEquals(3, nodes().stream().filter(n -> n instanceof Button).count());
		tap("skin_3");
		assertTrue(scene() instanceof DressUpBodyScene);
		// The chosen skin must show up inside the character layer, not just in the grid or the
		// HUD.
		assertNotNull(find(first(GameCharacterLayer.class), "skin_3"));
		back();
		assertTrue(scene() instanceof SkinSelectionScene);
		back();
		assertTrue(scene() instanceof MainScene);
	}

	@Test
	public void categoryButtonFillsTheGridWithPricedLockedItems() {
		toBodyScene();
		tap("button_item_dress");
		advance(1);
		assertSame(find("button_item_dress"), find("button_selector").getParent());
		GridView grid = first(GridView.class);
		assertNotNull(find(grid, "dress_14"));
		// The grid's first child holds one child per shown cell; for dresses that is 13.
		assertEquals(13, grid.getChildren().get(0).getChildren().size());
		for (String price : new String[] { "100", "200", "300", "400", "500", "600", "700" }) {
			assertNotNull(price, find(grid, price));
		}
		GridLayer layer = (GridLayer) grid.getParent();
		// Closing the grid slides its layer to (110, 700) and empties its cells; opening shoes
		// then brings the layer back down to y 280.
		layer.gridViewCloseAction();
		advance(1);
		assertEquals(110, layer.getPositionX(), 0);
		assertEquals(700, layer.getPositionY(), 0);
		assertTrue(grid.getChildren().get(0).getChildren().isEmpty());
		tap("button_item_shoes");
		advance(1);
		assertEquals(280, layer.getPositionY(), 0);
		assertNotNull(find(grid, "shoes_1"));
	}

	@Test
	public void tappingAnUnlockedItemWearsIt() {
		toBodyScene();
		tap(find(first(GridView.class), "hair_2"));
		GameCharacterLayer character = first(GameCharacterLayer.class);
		assertNotNull(find(character, "hair_2"));
		assertEquals("hair_2", SharedGameData.getInstance().dressItemUsedMap.get("hair").id);
		assertNotNull(first(ParticleSystem.class));
		advance(1);
		assertNull(first(ParticleSystem.class));
	}

	@Test
	public void lockedItemIsBoughtWithExactlyEnoughCoins() throws Exception {
		toBodyScene();
		// Gives exactly the price of hair_5, 100 coins, so the purchase must leave a balance of 0,
		// not refuse or go negative.
		SharedGameData.getInstance().player.totalVC = 100;
		// Drags 200 units upward from (155, 350) to scroll the grid before hair_5 is tapped.
		drag(155, 350, 200);
		tap(find(first(GridView.class), "hair_5"));
		assertEquals(0, SharedGameData.getInstance().player.totalVC);
		// Index 4 of the hair list is hair_5, counting hair_1 as 0.
		assertFalse(SharedGameData.getInstance().dressItemsMap.get("hair").get(4).isLocked());
		assertNotNull(find("0"));
		// Once unlocked, the item's price label leaves the grid, and the HUD's coin label reads 0.
		assertNull(find(first(GridView.class), "100"));
		String saved = new String(Files.readAllBytes(activity.getFileStreamPath("playerStateStarGirlCover").toPath()));
		// The saved JSON must already hold the new id and the zero balance, so the purchase is
		// written at once, not only on pause.
		assertTrue(saved, saved.contains("\"hair_5\"") && saved.contains("\"totalVC\":0"));
	}

	@Test
	public void lockedItemWithTooFewCoinsOffersTheStore() {
		toBodyScene();
		drag(155, 350, 200);
		tap(find(first(GridView.class), "hair_5"));
		// A new player's 50 coins are under the price of 100, so none are taken and the store
		// dialog appears.
		assertEquals(50, SharedGameData.getInstance().player.totalVC);
		assertNotNull(find("Not Enough Coins! Buy More?"));
		tap("No!");
		assertNull(first(Dialog.class));
		// The scene must take touches again after the dialog closes, or the following tap on
		// hair_5 would be lost.
		assertTrue(scene().isEnabled());
		tap(find(first(GridView.class), "hair_5"));
		tap("Yes");
		assertEquals(IABActivity.class.getName(), startedActivity());
		assertTrue(scene().isEnabled());
	}

	@Test
	public void nextWalksTheStepsToTheEndSceneOnceShoesAreOn() {
		toBodyScene();
		tap("button_next_default");
		assertTrue(scene() instanceof DressUpBodyScene);
		// Without shoes the next button stays in the body scene and lists the missing category in
		// a dialog.
		assertNotNull(find("Add at least: Shoes\n \n"));
		tap("Ok");
		assertNull(first(Dialog.class));
		tap("button_item_shoes");
		advance(1);
		tap(find(first(GridView.class), "shoes_1"));
		tap("button_next_default");
		assertTrue(scene() instanceof DressUpFacialScene);
		tap("button_next_default");
		assertTrue(scene() instanceof DressUpAccessoriesScene);
		tap("button_next_default");
		assertTrue(scene() instanceof EndGameScene);
		// The end scene adds this round's score to the starting 50 coins.
		assertEquals(50 + SharedGameData.getInstance().player.currentVC, SharedGameData.getInstance().player.totalVC);
		assertTrue(SharedGameData.getInstance().player.currentVC > 0);
		back();
		assertTrue(scene() instanceof MainScene);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backStepsToThePreviousScene() {
		dressUp(2);
		assertTrue(scene() instanceof DressUpAccessoriesScene);
		tap("button_back_default");
		assertTrue(scene() instanceof DressUpFacialScene);
		back();
		assertTrue(scene() instanceof DressUpBodyScene);
		tap("button_back_default");
		assertTrue(scene() instanceof SkinSelectionScene);
	}

	@Test
	public void endSceneShowsCoinsTakesTheScreenshotAndShares() throws Exception {
		dressUp(3);
		File screenshot = new File(Environment.getExternalStorageDirectory(), "StarGirlCover/stargirlcover.png");
		int coins = SharedGameData.getInstance().player.currentVC;
		// Times are cumulative: the coin label appears after 1.1 s, and the screenshot, shutter
		// sound and flash layer after 4.7 s. At 6.8 s the flash is hidden and the frame with the
		// coin total is shown.
		advance(1.1);
		assertNotNull(find("Coins Earned: " + coins));
		advance(3.6);
		assertTrue(screenshot.exists());
		assertEquals(R.raw.camera_shutter, AudioManager.getLastEffect());
		// The flash is checked as the scene's last child, the one drawn on top.
		Node flash = scene().getChildren().get(scene().getChildren().size() - 1);
		assertTrue(flash instanceof ColorLayer && flash.isVisible());
		assertNull(find("endscene_snapshoot_frame"));
		advance(2.1);
		assertFalse(flash.isVisible());
		Node frame = find("endscene_snapshoot_frame");
		assertNotNull(frame);
		assertNotNull(find(frame, "" + SharedGameData.getInstance().player.totalVC));

		// Deleting the file first shows that the gallery button writes the image anew.
		screenshot.delete();
		tap("button_save_in_gallery_default");
		assertTrue(screenshot.exists());
		advance(2.1);

		tap("button_fb_share_default");
		// Polls for up to 20 seconds, idling the main looper, until a picture reaches the share
		// connector.
		waitFor(() -> FacebookConnector.getLastPicture() != null);
		assertTrue(FacebookConnector.getLastMessage().startsWith("Check Fashion styled"));

		tap("button_feedback_default");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		tap("button_replay_default");
		assertTrue(scene() instanceof SkinSelectionScene);
	}

	@Test
	public void progressIsSavedOnPauseAndRestoredOnTheNextLaunch() {
		toBodyScene();
		// 130 coins less the price of 100 leaves 30, the value the later launch must read back.
		SharedGameData.getInstance().player.totalVC = 130;
		drag(155, 350, 200);
		tap(find(first(GridView.class), "hair_5"));
		controller.pause().stop().destroy();
		endGame();
		// Left before the menu has loaded the saved state.
		Robolectric.buildActivity(MainActivity.class).create().start().resume().pause().stop().destroy();
		endGame();

		launch();
		assertEquals(30, SharedGameData.getInstance().player.totalVC);
		// hair_5 (index 4) was bought, while hair_6 (index 5) is still locked.
		assertFalse(SharedGameData.getInstance().dressItemsMap.get("hair").get(4).isLocked());
		assertTrue(SharedGameData.getInstance().dressItemsMap.get("hair").get(5).isLocked());
	}

	@Test
	public void buttonsClickAndTheMenuPlaysItsLoop() {
		launch();
		assertEquals(R.raw.background_loop, AudioManager.getBackgroundMusic());
		// Another sound last, so that the click is seen to come from the tap.
		AudioManager.playEffect(R.raw.camera_shutter);
		tap("button_store_default");
		assertEquals(R.raw.btn_click, AudioManager.getLastEffect());
	}

	@Test
	public void lifecycleRunsEveryAdsCallThroughTheStandIns() {
		launch();
		// Unlike the back key events sent by back(), onBackPressed finishes the activity with no
		// exit dialog; after destroy no scene is running.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		idle();
		assertNull(scene());
	}
}
