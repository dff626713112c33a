/*
 * Pairs an Item with a sprite made from its image resource id; makeSprite replaces that sprite
 * with a fresh one, which getSprite then returns.
 */
package com.alrenor.star.girl.cover.model;

import com.wiyun.engine.nodes.Sprite;

public class DrawableItem {

	
	public Item item;
	
	private Sprite itemSprite;
	
	public DrawableItem(Item item){
		
		this.item = item;
		itemSprite = Sprite.make(item.getImageResourceId());
	}
	
	public Sprite makeSprite(){
		
		itemSprite = Sprite.make(item.getImageResourceId());
		return itemSprite;
	}
	
	public Sprite getSprite(){
		
		return itemSprite;
	}
}
