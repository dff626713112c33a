package com.alrenor.star.girl.cover.scenes;

import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.layers.GridInterface;
import com.alrenor.star.girl.cover.layers.HudLayerClickListener;
import com.alrenor.star.girl.cover.util.Util;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.transitions.LeftPushInTransition;

/**
 * Accessories step of the dress-up flow, marked as mode 3; going back replaces it with the facial
 * scene through a 0.5 second left-push transition.
 */
public class DressUpAccessoriesScene extends BaseDressUpScene implements
		HudLayerClickListener, GridInterface {
	

	public DressUpAccessoriesScene() {

		// The layers are built here, so they exist as soon as the scene is created.
		setContents();

		autoRelease(true);
	}

	@Override
	public void loadInBackground() {


	}

	@Override
	public void loadPostExecute() {


	}

	@Override
	protected boolean onBackButton() {
		
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		
		Director.getInstance().replaceScene(
				LeftPushInTransition.make_2(0.5f, new DressUpFacialScene()));
		return true;
	}

	@Override
	protected void setContents() {

		// Set before super.setContents() builds the grid, character and HUD layers.
		Util.dressModeCurrent = 3;
		
		super.setContents();
	}

}
