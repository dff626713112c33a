package com.alrenor.star.girl.cover.scenes;

import com.alrenor.star.girl.cover.R;
import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.model.DressingItem;
import com.tkxel.support.scenes.BaseScene;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.transitions.LeftPushInTransition;
import com.wiyun.engine.transitions.RightPushInTransition;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

/**
 * First dress-up step: the catalogue's skins side by side. The one picked is worn through the
 * following scenes.
 */
public class SkinSelectionScene extends BaseScene {

	public SkinSelectionScene() {
		autoRelease(true);
		setContents();
	}

	@Override
	public void loadInBackground() {

	}

	@Override
	public void loadPostExecute() {

	}

	private void setContents() {
		Sprite backgroundSprite = Sprite.make(R.drawable.skin_selection_backgroun);
		backgroundSprite.setPosition(wySize.width / 2, wySize.height / 2);
		backgroundSprite.setContentSize(wySize.width, wySize.height);
		backgroundSprite.setAutoFit(true);
		addChild(backgroundSprite);
		backgroundSprite.autoRelease(true);

		// Each skin stands in the middle of its own share of the screen's width.
		ArrayList<DressingItem> skins = SharedGameData.getInstance().dressItemsMap.get("skin");
		for (int i = 0; i < skins.size(); i++) {
			Sprite skinSprite = Sprite.make(skins.get(i).getImageResourceId());
			Button skinButton = Button.make(skinSprite, skinSprite, null, null,
					new TargetSelector(this, "onSkinSelected(int)", new Object[] { i }));
			skinButton.setPosition(wySize.width * (2 * i + 1) / (2 * skins.size()), wySize.height / 2);
			addChild(skinButton);
			skinButton.autoRelease(true);
		}
	}

	/**
	 * Called by name from the skin buttons' selectors; index is the skin's place in the catalogue.
	 */
	public void onSkinSelected(int index) {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();

		SharedGameData.DressItemUsed skin = SharedGameData.getInstance().dressItemUsedMap.get("skin");
		skin.id = SharedGameData.getInstance().dressItemsMap.get("skin").get(index).getId();
		skin.isUsed = true;

		Director.getInstance().replaceScene((TransitionScene) RightPushInTransition.make_2(0.5f, new DressUpBodyScene()).autoRelease());
	}

	/**
	 * Back pops this scene, showing the menu that pushed it.
	 */
	@Override
	protected boolean onBackButton() {
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		Director.getInstance().popSceneWithTransition(LeftPushInTransition.make_2(0.5f, null));
		return true;
	}
}
