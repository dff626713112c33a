/*
 * Builds the heads-up overlay for the three dress-up stages: a currency badge in the top-right
 * corner and a column of item-category buttons picked by the shared dress mode value. Construction
 * runs in a fixed order: base back/next buttons, then the badge, then the category buttons. The
 * last step pre-selects the first category through the same handler a tap uses. Each tap moves a
 * highlight sprite onto the tapped button and forwards the category name to the listener. The done
 * handler advances to the next stage, or scores and ends the game, once the shared game data says
 * dressing is done.
 */
package com.alrenor.star.girl.cover.layers;

import com.alrenor.star.girl.cover.R;
import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.scenes.DressUpAccessoriesScene;
import com.alrenor.star.girl.cover.scenes.DressUpFacialScene;
import com.alrenor.star.girl.cover.scenes.EndGameScene;
import com.alrenor.star.girl.cover.util.Util;
import com.tkxel.support.layers.HudLayer;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.dialog.DialogPopupTransition;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.transitions.RightPushInTransition;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Holds one field per category button across all three modes, but only the buttons for the mode
 * current at construction are created; the others stay null.
 */
public class HudLayerDress extends HudLayer {

	/**
	 * Kept as well as being passed to the base class, so category taps can be forwarded through
	 * onHudButtonClick.
	 */
	private HudLayerClickListener hudLayerClickListener;
	private Label totalVCLabel;

	private Button hairButton;
	private Button dressButton;
	private Button shoesButton;
	private Button glovesButton;
	private Button eyeshadeButton;
	private Button lipstickButton;
	private Button jewlleryButton;
	private Button clipButton;
	private Button hatButton;
	private Button bagButton;

	public HudLayerDress(HudLayerClickListener listener) {
		super(listener);
		hudLayerClickListener = listener;
		autoRelease(true);
		// Must run after super(listener), because the base setContents it calls builds the
		// back/next buttons that this layer positions.
		setContents();
	}

	private void setContents() {
		super.setContents(R.drawable.button_back_default,
				R.drawable.button_back_default,
				R.drawable.button_next_default,
				R.drawable.button_next_default, "",
				new WYColor3B(255, 255, 255), 40, wySize.width - 30);
		setButtonsPositionY(110, 110);
		updateHudObjectsVisibility(true, true, false);
		addVCLabel();
		addButtons();
	}

	private void addVCLabel() {
		Sprite vcBK = Sprite.make(R.drawable.vc_background);
		// Positions are node centres, so half sizes are subtracted to pin the badge 10 px from the
		// right edge and 5 px from the top, e.g. a 100 px badge on a 480 px layer gets x = 480 -
		// 50 - 10 = 420.
		vcBK.setPosition(getWidth() - vcBK.getWidth() / 2 - 10,
				getHeight() - vcBK.getHeight() / 2 - 5);
		addChild(vcBK);
		vcBK.autoRelease(true);

		// The total is read only once here; updateTotalVCLabel must be called whenever it changes
		// later.
		totalVCLabel = Label.make(
				"" + SharedGameData.getInstance().player.totalVC, 16,
				"giddyup.otf", false, 60);
		// The label is a child of the badge, so these coordinates are relative to the badge, and
		// the label's left edge sits 10 px in from the badge's left edge.
		totalVCLabel.setPosition(totalVCLabel.getWidth() / 2 + 10,
				vcBK.getHeight() / 2 - 5);
		totalVCLabel.setAlignment(1);
		totalVCLabel.setColor(WYColor3B.make(0, 0, 0));
		vcBK.addChild(totalVCLabel);
		totalVCLabel.autoRelease(true);
	}

	private void addButtons() {
		// Only values 1, 2 and 3 are handled; any other value creates no category buttons at all.
		if (Util.dressModeCurrent == 1) {
			addBodyButtons();
		} else if (Util.dressModeCurrent == 2) {
			addFacialButtons();
		} else if (Util.dressModeCurrent == 3) {
			addAccessoriesButtons();
		}
	}
	
	
	/**
	 * Stacks the buttons 80 px apart going down from y 560 (560, 480, 400, 320); each
	 * TargetSelector passes its category string to onHudButtonsClicked.
	 */
	private void addBodyButtons (){
		hairButton = Button.make(R.drawable.button_item_hair,
				R.drawable.button_item_hair, R.drawable.button_item_hair,
				R.drawable.button_item_hair, new TargetSelector(this,
						"onHudButtonsClicked(String)", new Object[] { "hair" }));
		hairButton.setPosition (60, 560);
		addChild(hairButton);
		hairButton.autoRelease(true);
		
		dressButton = Button.make(R.drawable.button_item_dress,
				R.drawable.button_item_dress, R.drawable.button_item_dress,
				R.drawable.button_item_dress, new TargetSelector(this,
						"onHudButtonsClicked(String)", new Object[] { "dress" }));
		dressButton.setPosition (60, hairButton.getPositionY() - 80);
		addChild(dressButton);
		dressButton.autoRelease(true);
		
		shoesButton= Button.make(R.drawable.button_item_shoes, R.drawable.button_item_shoes,
				R.drawable.button_item_shoes, R.drawable.button_item_shoes,
				new TargetSelector(this, "onHudButtonsClicked(String)",
						new Object[] { "shoes" }));
		shoesButton.setPosition (60, dressButton.getPositionY() - 80);
		addChild(shoesButton);
		shoesButton.autoRelease(true);
		
		glovesButton = Button.make(R.drawable.button_item_gloves, R.drawable.button_item_gloves,
				R.drawable.button_item_gloves, R.drawable.button_item_gloves,
				new TargetSelector(this, "onHudButtonsClicked(String)",
						new Object[] { "gloves" }));
		glovesButton.setPosition (60, shoesButton.getPositionY() - 80);
		addChild(glovesButton);
		glovesButton.autoRelease(true);
		// Pre-selecting through the tap handler highlights hair, notifies the listener so the
		// scene can show hair items, and also plays the click sound.
		onHudButtonsClicked("hair");
	}
	
	private void addFacialButtons (){
		eyeshadeButton = Button.make(R.drawable.button_item_eyeshade,
				R.drawable.button_item_eyeshade, R.drawable.button_item_eyeshade,
				R.drawable.button_item_eyeshade, new TargetSelector(this,
						"onHudButtonsClicked(String)", new Object[] { "eyeShade" }));
		eyeshadeButton.setPosition (60, 560);
		addChild(eyeshadeButton);
		eyeshadeButton.autoRelease(true);
		
		lipstickButton= Button.make(R.drawable.button_item_lipstick, R.drawable.button_item_lipstick,
				R.drawable.button_item_lipstick, R.drawable.button_item_lipstick,
				new TargetSelector(this, "onHudButtonsClicked(String)",
						new Object[] { "lipstick" }));
		lipstickButton.setPosition (60, eyeshadeButton.getPositionY() - 80);
		addChild(lipstickButton);
		lipstickButton.autoRelease(true);
		
		jewlleryButton = Button.make(R.drawable.button_item_jewellery, R.drawable.button_item_jewellery,
				R.drawable.button_item_jewellery, R.drawable.button_item_jewellery,
				new TargetSelector(this, "onHudButtonsClicked(String)",
						new Object[] { "jewellery" }));
		jewlleryButton.setPosition (60, lipstickButton.getPositionY() - 80);
		addChild(jewlleryButton);
		jewlleryButton.autoRelease(true);
		// The string must match, ignoring case, the comparison in onHudButtonsClicked, or no
		// button gets highlighted.
		onHudButtonsClicked("eyeShade");
	}
	
	private void addAccessoriesButtons (){
		clipButton = Button.make(R.drawable.button_item_clip,
				R.drawable.button_item_clip, R.drawable.button_item_clip,
				R.drawable.button_item_clip, new TargetSelector(this,
						"onHudButtonsClicked(String)", new Object[] { "clip" }));
		clipButton.setPosition (60, 560);
		addChild(clipButton);
		clipButton.autoRelease(true);
		
		hatButton= Button.make(R.drawable.button_item_hat, R.drawable.button_item_hat,
				R.drawable.button_item_hat, R.drawable.button_item_hat,
				new TargetSelector(this, "onHudButtonsClicked(String)",
						new Object[] { "hat" }));
		hatButton.setPosition (60, clipButton.getPositionY() - 80);
		addChild(hatButton);
		hatButton.autoRelease(true);
		
		bagButton = Button.make(R.drawable.button_item_bag, R.drawable.button_item_bag,
				R.drawable.button_item_bag, R.drawable.button_item_bag,
				new TargetSelector(this, "onHudButtonsClicked(String)",
						new Object[] { "bag" }));
		bagButton.setPosition (60, hatButton.getPositionY() - 80);
		addChild(bagButton);
		bagButton.autoRelease(true);
		onHudButtonsClicked("clip");
	}
	
	/**
	 * The highlight is added as a child centred in the button's local space, so clearing a
	 * button's children is what removes it.
	 */
	private void addButtonSelector (Node btn) {
		Sprite btnSelected = Sprite.make(R.drawable.button_selector);
		btnSelected.setPosition(btn.getWidth() / 2, btn.getHeight() / 2);
		btn.addChild(btnSelected);
		btnSelected.autoRelease(true);
	}

	/**
	 * Re-reads the shared player's total; the label does not refresh on its own.
	 */
	public void updateTotalVCLabel() {
		totalVCLabel.setText(""
				+ SharedGameData.getInstance().player.totalVC);
	}

	/**
	 * The OK callback is looked up by name on target, so the target needs a public
	 * onOKButtonClicked; this class passes itself. The trailing newlines on title and content add
	 * spacing inside the dialog.
	 */
	public void showDialog(final String dialogText, Node target) {
		Button ok = Button.make(R.drawable.button_dialog_empty,
				R.drawable.button_dialog_empty, target, "onOKButtonClicked");
		Label okLbl = Label.make("Ok", 20, "", false, 0);
		okLbl.setColor(new WYColor3B(96, 56, 19));
		ok.autoRelease();
		okLbl.autoRelease();

		Label mTitle = Label.make("Star Cover Girl \n", 20, "", false, 0);
		mTitle.setColor(new WYColor3B(96, 56, 19));
		mTitle.setAlignment(1);
		mTitle.autoRelease();
		Label mContent = Label.make(dialogText + "\n \n", 30, "", false, 0);
		mContent.setColor(new WYColor3B(255, 0, 0));
		mContent.setAlignment(1);
		mContent.autoRelease();
		// Kept in a field so onOKButtonClicked can dismiss it; a second showDialog replaces the
		// reference.
		dialog = Dialog.make_3();
		dialog.setBackgroundPadding(50, 30, 50, 0).setTitle(mTitle)
				.setContent(mContent).addButton(ok, okLbl, null)
				.setTransition(DialogPopupTransition.make())
				.setBackKeyEquivalentButtonIndex(1).show(true);
		this.dialog.autoRelease();
	}

	public void onOKButtonClicked() {
		// Dismisses only the most recently shown dialog.
		dialog.dismiss(true);
	}
	
	private Dialog dialog;
	
	public void onHudButtonsClicked(String dressItemType) {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		
		if (Util.dressModeCurrent == 1){
			// fill selector
			hairButton.removeAllChildren(true);
			dressButton.removeAllChildren(true);
			shoesButton.removeAllChildren(true);
			glovesButton.removeAllChildren(true);
			
			// An unrecognised string matches no branch: every highlight is cleared, but the
			// listener is still notified below.
			if (dressItemType.equalsIgnoreCase("hair")) {
				addButtonSelector (hairButton);
			} else if (dressItemType.equalsIgnoreCase("dress")) {
				addButtonSelector (dressButton);
			} else if (dressItemType.equalsIgnoreCase("shoes")) {
				addButtonSelector (shoesButton);
			} else if (dressItemType.equalsIgnoreCase("gloves")) {
				addButtonSelector (glovesButton);
			}
		} else if (Util.dressModeCurrent == 2){
			// fill selector
			eyeshadeButton.removeAllChildren(true);
			lipstickButton.removeAllChildren(true);
			jewlleryButton.removeAllChildren(true);
			
			if (dressItemType.equalsIgnoreCase("eyeShade")) {
				addButtonSelector (eyeshadeButton);
			} else if (dressItemType.equalsIgnoreCase("lipstick")) {
				addButtonSelector (lipstickButton);
			} else if (dressItemType.equalsIgnoreCase("jewellery")) {
				addButtonSelector (jewlleryButton);
			}
		} else if (Util.dressModeCurrent == 3){
			// fill selector
			clipButton.removeAllChildren(true);
			hatButton.removeAllChildren(true);
			bagButton.removeAllChildren(true);
			
			if (dressItemType.equalsIgnoreCase("clip")) {
				addButtonSelector (clipButton);
			} else if (dressItemType.equalsIgnoreCase("hat")) {
				addButtonSelector (hatButton);
			} else if (dressItemType.equalsIgnoreCase("bag")) {
				addButtonSelector (bagButton);
			}
		}
		// Runs for every mode, including modes whose buttons were never created.
		hudLayerClickListener.onHudButtonClick(dressItemType);
	}

	public void onDoneButtonClicked() {
		// Nothing advances until the shared game data reports that dressing is done; each stage
		// replaces the whole scene with a 0.5 s push-in transition.
		if (SharedGameData.getInstance().isDoneDressing()) {
			
			if (Util.dressModeCurrent == 1) {
				Director.getInstance().replaceScene((TransitionScene) RightPushInTransition
						.make_2(0.5f, new DressUpFacialScene()).autoRelease());
			} else if (Util.dressModeCurrent == 2) {
				Director.getInstance().replaceScene((TransitionScene) RightPushInTransition
						.make_2(0.5f, new DressUpAccessoriesScene()).autoRelease());
			} else if (Util.dressModeCurrent == 3) {
				// The score is calculated only when leaving the last stage, just before the end
				// scene is created.
				SharedGameData.getInstance().calculateScore();
				Director.getInstance().replaceScene((TransitionScene) RightPushInTransition
						.make_2(0.5f, new EndGameScene()).autoRelease());
			}
		} else {
			// Only the body stage explains why it will not advance; in the other stages a not-done
			// tap has no visible effect.
			if (Util.dressModeCurrent == 1){
				showDialog("Add at least: Shoes", this);
			}
		}
	}
}
