/*
 * A vertical-only scroll layer of item buttons that forwards a tapped button's index to the
 * GridInterface given at construction. Each button shows an item image on a shared background,
 * with a rotated price tag when the item is locked.
 */
package com.alrenor.star.girl.cover.layers;

import com.alrenor.star.girl.cover.R;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

public class GridView extends ScrollableLayer
{
	private GridInterface gridInterface;
	public GridView(GridInterface gridInterface)
	{
		this.gridInterface = gridInterface;
		setContentSize(95,275);
		setColor(WYColor3B.make(255, 0, 0));
		setAlpha(0);
		setVertical(true);
		setHorizontal(false);
	}
	
	public Button getScrollItem(WYPoint position, Sprite itemSprite, boolean islocked,
								int price, float scaleVal, int index)
	{
		Sprite background = Sprite.make(R.drawable.grid_view_item_background);
		// The same background sprite serves for both the normal and pressed states. The selector
		// binds index, so onButtonClicked receives it on a tap.
		Button btn = Button.make(background, background, null, null,
				new TargetSelector(this, "onButtonClicked(int)", new Object[] {index}));
		btn.setPosition(position);
		
		// Centres the item on the button, then scales it by the item's own scale value.
		itemSprite.setPosition(btn.getWidth()/2, btn.getHeight()/2);
		btn.addChild(itemSprite);
		itemSprite.autoRelease(true);
		itemSprite.setScale(scaleVal);

		if(islocked)
		{
			Sprite priceBack = Sprite.make(R.drawable.price_background);
			// The price tag sits 25 left of and 15 below the button centre. Its label is white,
			// size 17, and turned -45 degrees.
			priceBack.setPosition(btn.getWidth()/2 - 25, btn.getHeight()/2 - 15);
			btn.addChild(priceBack);

			priceBack.autoRelease(true);

			Label priceLabel = Label.make(price + "", 17, "", false, 0);
			priceLabel.setColor(WYColor3B.make(255, 255, 255));
			priceLabel.setPosition(priceBack.getWidth()/2 - 3, priceBack.getHeight()/2 - 6);
			priceLabel.setRotation(-45);
			priceBack.addChild(priceLabel);
			priceLabel.autoRelease(true);
		}

		return btn;
	}

	public void onButtonClicked(int position)
	{
		gridInterface.onGridItemClick(position);
	}
}
