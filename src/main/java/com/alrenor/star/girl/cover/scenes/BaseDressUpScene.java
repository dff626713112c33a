/*
 * Shared base for the dress-up screens: it lays out a background, an item grid, the character and
 * a HUD, and handles their callbacks. A HUD category pick stores the type and refills the grid. A
 * grid pick either dresses the character in an unlocked item or, for a locked one, buys it with
 * coins or offers more coins in a YES/NO dialog. YES opens the in-app billing activity. Subclasses
 * call setContents from their constructor and decide where back leads.
 */
package com.alrenor.star.girl.cover.scenes;

import android.content.Intent;

import com.alrenor.star.girl.cover.R;
import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.layers.GameCharacterLayer;
import com.alrenor.star.girl.cover.layers.GridInterface;
import com.alrenor.star.girl.cover.layers.GridLayer;
import com.alrenor.star.girl.cover.layers.HudLayerClickListener;
import com.alrenor.star.girl.cover.layers.HudLayerDress;
import com.tkxel.support.inappbilling.IABActivity;
import com.tkxel.support.scenes.BaseScene;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.dialog.DialogPopupTransition;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public abstract class BaseDressUpScene extends BaseScene implements
		HudLayerClickListener, GridInterface {

	protected GridLayer gridLayer;
	protected HudLayerDress hudLayer;
	protected GameCharacterLayer gameCharaterLayer;

	/**
	 * Set by onHudButtonClick; onGridItemClick uses it as the key into both item maps, so a HUD
	 * pick must come before any grid click.
	 */
	protected String selectedDressItemType;

	public BaseDressUpScene() {

		autoRelease(true);
	}

	@Override
	public void loadInBackground() {

	}

	@Override
	public void loadPostExecute() {

	}

	/**
	 * Resets the default used dress items before building the layers, then adds grid, character
	 * and HUD in that order; the character layer is shifted 60 units right.
	 */
	protected void setContents() {

		addBackground();

		SharedGameData.getInstance().setDefultDressUsedItems();

		gridLayer = new GridLayer(this);
		addChild(gridLayer);
		gridLayer.autoRelease(true);

		gameCharaterLayer = new GameCharacterLayer();
		gameCharaterLayer.setPosition(60, 0);
		addChild(gameCharaterLayer);
		gameCharaterLayer.autoRelease(true);

		hudLayer = new HudLayerDress(this);
		addChild(hudLayer);
		hudLayer.autoRelease(true);

	}

	protected void addBackground() {

		Sprite backgroundSprite = Sprite.make(R.drawable.gameplay_background);
		// Centred and given the full window size as its content size.
		backgroundSprite.setPosition(wySize.width / 2, wySize.height / 2);
		backgroundSprite.setContentSize(wySize.width, wySize.height);
		backgroundSprite.setAutoFit(true);
		addChild(backgroundSprite);
		backgroundSprite.autoRelease(true);
	}

	/**
	 * Shows a dialog with the given message as title and [YES] [NO] buttons.
	 * YES opens the in-app purchase screen.
	 * 
	 * @param fontTFF font of the labels
	 * @param buttonsBackground drawable used for both buttons
	 * @param message text shown as the dialog title
	 */
	protected void showBuyCoinsDialog(String fontTFF, int buttonsBackground,
			String message) {

		// Blocks scene input while the dialog is up; onYESButton and onNOButton turn it back on.
		setEnabled(false);

		final Label dialogTitleLabel = Label.make(message, 28f, fontTFF,
				false, wySize.width - 50f);
		dialogTitleLabel.setColor(new WYColor3B(96, 56, 19));
		dialogTitleLabel.setAlignment(1);
		dialogTitleLabel.autoRelease(true);

		final Sprite yesButton = Sprite.make(buttonsBackground);

		yesButton.autoRelease(true);

		final Label yesLabel = Label.make("Yes", 20f, fontTFF, false, 0f);
		yesLabel.setColor(new WYColor3B(0, 0, 0));
		yesLabel.setAlignment(1);
		// The labels sit a quarter of the width apart around the centre: on an 800-wide window YES
		// is at x=300 and NO at x=500, both 40 below the middle.
		yesLabel.setPosition(wySize.width / 2 - (wySize.width / 8),
				wySize.height / 2 - 40f);

		yesLabel.autoRelease(true);

		final Sprite noButton = Sprite.make(buttonsBackground);

		noButton.autoRelease(true);

		final Label noLabel = Label.make("No!", 20f, fontTFF, false, 0f);
		noLabel.setColor(new WYColor3B(0, 0, 0));
		noLabel.setAlignment(1);
		noLabel.setPosition(wySize.width / 2 + (wySize.width / 8),
				wySize.height / 2 - 40f);
		noLabel.autoRelease(true);

		Dialog dialog = Dialog.make_3();
		dialog.setTitle(dialogTitleLabel);
		dialog.setBackgroundPadding(110f, 40f, 0f, 40f);

		// Each selector names a handler by signature and passes the dialog as its second argument
		// so the handler can dismiss it.
		dialog.addTwoColumnsButton(

		yesButton, yesLabel, new TargetSelector(this, "onYESButton(float,Object)",
				new Object[] { 0f, dialog }),

		noButton, noLabel, new TargetSelector(this, "onNOButton(float,Object)",
				new Object[] { 0f, dialog }));

		dialog.setTransition(DialogPopupTransition.make());
		// The back key acts as the second button, NO.
		dialog.setBackKeyEquivalentButtonIndex(1);
		dialog.show(true);
		dialog.autoRelease(true);

	}

	@Override
	public void onHudButtonClick(String typeSelected) {

		SharedGameData.getInstance().soundsHandler.playButtonClickSound();

		selectedDressItemType = typeSelected;
		gridLayer.populateGrid(typeSelected);
	}

	@Override
	public void onGridItemClick(int tag) {

		SharedGameData.getInstance().soundsHandler.playButtonClickSound();

		// The grid tag is used as an index into the selected type's item list.
		if (SharedGameData.getInstance().dressItemsMap
				.get(selectedDressItemType).get(tag).isLocked() == true) {

			if (SharedGameData.getInstance().player.totalVC >= SharedGameData
					.getInstance().dressItemsMap.get(selectedDressItemType)
					.get(tag).getItemPrice()) {

				// Buying deducts the price, unlocks the item, records its id under the type and
				// saves, then redraws the grid and coin label; 50 coins and a price of 30 leave
				// 20.
				SharedGameData.getInstance().player.totalVC -= SharedGameData
						.getInstance().dressItemsMap.get(selectedDressItemType)
						.get(tag).getItemPrice();

				SharedGameData.getInstance().dressItemsMap
						.get(selectedDressItemType).get(tag).setLocked(false);

				SharedGameData.getInstance().player.dressItemsIdsMap
						.get(selectedDressItemType).add(
								SharedGameData.getInstance().dressItemsMap
										.get(selectedDressItemType).get(tag)
										.getId());
				
				SharedGameData.getInstance().player.saveUserState();
				
				gridLayer.populateGrid(selectedDressItemType);
				hudLayer.updateTotalVCLabel();

			} else {

				// With too few coins nothing is unlocked; the purchase offer is shown instead.
				showBuyCoinsDialog("", R.drawable.button_dialog_empty,
						"Not Enough Coins! Buy More?");
			}

		} else {

			// Unlocked items are worn directly; nothing is charged or saved.
			gameCharaterLayer
					.updateCharacterDressItem(SharedGameData.getInstance().dressItemsMap
							.get(selectedDressItemType).get(tag));
		}

	}

	
	/**
	 * Called by name from the dialog's TargetSelector, so keep the (float, Object) signature.
	 */
	public void onYESButton(final float dt, final Object objDialog) {

		final Dialog dialog = (Dialog) objDialog;
		dialog.dismiss(true);

		setEnabled(true);

		Intent intent = new Intent(Director.getInstance()
				.getContext(), IABActivity.class);

		Director.getInstance().getContext().startActivity(intent);
	}

	/**
	 * Also invoked by name from the dialog; it only closes it and re-enables the scene.
	 */
	public void onNOButton(final float dt, final Object objDialog) {

		final Dialog dialog = (Dialog) objDialog;
		dialog.dismiss(true);

		setEnabled(true);
	}

	@Override
	public void onSoftNextButtonClicked() {

		SharedGameData.getInstance().soundsHandler.playButtonClickSound();

		hudLayer.onDoneButtonClicked();
	}
	
	@Override
	public void onSoftBackButtonClicked() {
		
		onBackButton();
	}
}
