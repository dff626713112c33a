/*
 * Holds a vertically scrolling GridView of the dressing items for one type and animates it in and
 * out. populateGrid moves the layer above the screen, rebuilds the buttons from the shared item
 * list, and drops the layer back to y = 280 with an elastic ease. gridViewCloseAction raises the
 * layer and then empties the grid.
 */
package com.alrenor.star.girl.cover.layers;

import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.model.DressingItem;
import com.alrenor.star.girl.cover.util.Util;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.ease.EaseElasticOut;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;

public class GridLayer extends ColorLayer
{
	public GridView gridView;
	/**
	 * Window size captured once at construction. populateGrid uses its height to start the layer
	 * off-screen.
	 */
	private WYSize wySize = Director.getInstance().getWindowSize();



	public GridLayer(GridInterface gridInterface)
	{
		setColor(WYColor3B.make(255, 255, 0));
		setAlpha(0);
		setContentSize(95,275);
		setPosition(110,280);
		setGridBackground();
		gridView = new GridView(gridInterface);
		gridView.setPosition(0,0);
		addChild(gridView,1);
	}

	/**
	 * Slides from the current position to y = 280 in half a second with an elastic ease-out,
	 * keeping x unchanged.
	 */
	private void startGridLayerActions()
	{
        MoveTo moveBack =MoveTo.make(0.5f,this.getPositionX(),this.getPositionY(),
                this.getPositionX(),280);
		runAction(EaseElasticOut.make((IntervalAction) moveBack.autoRelease(),2));
	}

	public void gridViewCloseAction()
	{
		// Rises from where it is to y = 700, then removeGridView empties the grid.
		MoveTo storeMove =  MoveTo.make(0.5f,getPositionX(),getPositionY(),getPositionX(),700);
        // CallFunc finds the method by its name string, so removeGridView must keep that exact
        // name.
        CallFunc moveClose = CallFunc.make(this,"removeGridView");
		Sequence seq = Sequence.make(storeMove,moveClose);
		runAction(seq);
	}

	public void removeGridView()
	{
		gridView.removeAllScrollableChildrenLocked(true);
	}
	
	private void setGridBackground()
	{
		
	}
	
	public void populateGrid(String typeOfImages)
	{
		// Starts the layer 300 above the top of the window so that startGridLayerActions can drop
		// it into view.
		setPosition(getPositionX(), wySize.height + 300);
		gridView.removeAllScrollableChildrenLocked(true);
		float x = 0, y = 0;
		int i = 0, j = 0;
		
		// typeOfImages must be a key in dressItemsMap, or size() throws. An empty list adds no
		// buttons but still plays the drop.
		ArrayList<DressingItem> itemsList = SharedGameData.getInstance().dressItemsMap.get(typeOfImages);
		// i only counts iterations, while j indexes the list from 0 upward, so items keep their
		// list order. j%1 is always 0, so each item starts a new row. The result is a single
		// column at x = 45 with y = -80, -160, -240 and so on.
		for(i = itemsList.size() - 1; i >= 0; i--)
		{
			if(j%1 == 0)
			{
				y -= 80;
				x = 45;
			}

			Sprite sprite;
			// These three types use the grid variant of their image.
			if(itemsList.get(j).getType().equalsIgnoreCase("lipstick") ||
					itemsList.get(j).getType().equalsIgnoreCase("eyeShade") ||
					itemsList.get(j).getType().equalsIgnoreCase("gloves"))
				sprite = Sprite.make(itemsList.get(j).getImageResourceIdPostFix(Util.IMAGE_POST_GRID));
			else
				sprite = Sprite.make(itemsList.get(j).getImageResourceId());
			// j is passed as the button index, so a click reports the item's position in
			// itemsList.
			Button btn = gridView.getScrollItem(WYPoint.make(x,y), sprite, itemsList.get(j).isLocked(),
										itemsList.get(j).getItemPrice(),
										itemsList.get(j).getScaleValue(), j);
			gridView.addScrollableChild(btn);
			j++;
		}
		startGridLayerActions();
	}
}
