/* Replacement for the maker's support library, written from the game's calls: the back and next HUD. */
package com.tkxel.support.layers;

import com.tkxel.support.interfaces.HudLayerInterface;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;

/** A back button, a next button and a title label, each of which can be hidden. */
public class HudLayer extends Layer {

	protected WYSize wySize = Director.getInstance().getWindowSize();

	private final HudLayerInterface listener;
	private Button backButton;
	private Button nextButton;
	private Label titleLabel;

	public HudLayer(HudLayerInterface listener) {
		this.listener = listener;
	}

	/** The buttons stand at backX and nextX; setButtonsPositionY sets their heights. */
	protected void setContents(int backNormal, int backSelected, int nextNormal, int nextSelected,
			String font, WYColor3B titleColor, float backX, float nextX) {
		backButton = Button.make(backNormal, backSelected, backNormal, backNormal,
				new TargetSelector(listener, "onSoftBackButtonClicked", null));
		backButton.setPosition(backX, 0);
		addChild(backButton);
		nextButton = Button.make(nextNormal, nextSelected, nextNormal, nextNormal,
				new TargetSelector(listener, "onSoftNextButtonClicked", null));
		nextButton.setPosition(nextX, 0);
		addChild(nextButton);
		titleLabel = Label.make("", 24, font, false, 0);
		titleLabel.setColor(titleColor);
		titleLabel.setPosition(wySize.width / 2, wySize.height - 30);
		addChild(titleLabel);
	}

	protected void setButtonsPositionY(float backY, float nextY) {
		backButton.setPosition(backButton.getPositionX(), backY);
		nextButton.setPosition(nextButton.getPositionX(), nextY);
	}

	protected void updateHudObjectsVisibility(boolean backVisible, boolean nextVisible, boolean titleVisible) {
		backButton.setVisible(backVisible);
		nextButton.setVisible(nextVisible);
		titleLabel.setVisible(titleVisible);
	}
}
