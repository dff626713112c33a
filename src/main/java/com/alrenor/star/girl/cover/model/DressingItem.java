/*
 * Adds what a wearable piece needs on top of the base Item: its type, an x/y position and scale, a
 * model number and an integer price. Two helpers build image names by appending a suffix to the
 * inherited imageName. One resolves an Android drawable id through the Director's context, and the
 * other produces a .png file name.
 */
package com.alrenor.star.girl.cover.model;

import android.content.res.Resources;

import com.alrenor.star.girl.cover.R;
import com.wiyun.engine.nodes.Director;

public class DressingItem extends Item {

	private String type;
	
	private float positionX;
	private float positionY;
	private float scaleValue;
	private int modelNumber;
	/**
	 * Coin price, checked against and subtracted from Player.totalVC when a locked item is bought
	 * in BaseDressUpScene.onGridItemClick.
	 */
	private int itemPrice;
	
	
	public DressingItem(String id, String name, String image_name, String type, boolean isLocked, float packagePrice,
			float positionX, float positionY,int modelNumber, int itemPrice, float scaleValue) {
		super(id, name, image_name, isLocked, packagePrice);
		
		this.type = type;
		this.positionX = positionX;
		this.positionY = positionY;
		this.modelNumber = modelNumber;
		this.itemPrice = itemPrice;
		this.scaleValue = scaleValue;
		
	}
	
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public float getPositionX() {
		return positionX;
	}
	public void setPositionX(float positionX) {
		this.positionX = positionX;
	}
	public float getPositionY() {
		return positionY;
	}
	public void setPositionY(float positionY) {
		this.positionY = positionY;
	}
	public void setScaleValue(float scaleValue){
		
		this.scaleValue = scaleValue;
	}
	public float getScaleValue(){
		
		return this.scaleValue;
	}


	public int getModelNumber() {
		return modelNumber;
	}


	public void setModelNumber(int modelNumber) {
		this.modelNumber = modelNumber;
	}


	public int getItemPrice() {
		return itemPrice;
	}


	public void setItemPrice(int itemPrice) {
		this.itemPrice = itemPrice;
	}
	
	/**
	 * Looks up "drawable/" + imageName + suffix in the app package; with imageName "dress1" and
	 * suffix "_b" it asks for drawable/dress1_b, and getIdentifier gives 0 when no such drawable
	 * exists.
	 */
	public int getImageResourceIdPostFix(String imagePostFix){
		
		
		int imageResourceId = R.drawable.ic_launcher;

		try {
			imageResourceId = Director.getInstance().getContext().getResources()
					.getIdentifier("drawable/" + imageName + imagePostFix,
							"drawable", Director.getInstance().getContext()
									.getPackageName());
		} catch (Resources.NotFoundException e) {
		}

		return imageResourceId;
	}
	
	/**
	 * Plain concatenation: "dress1" with suffix "_b" gives "dress1_b.png".
	 */
	public String getImageResourceNamePostFix(String imagePostFix){
		
		String imagePath = "ic_launcher.png";

		try {
			imagePath = imageName + imagePostFix + ".png";
		} catch (Resources.NotFoundException e) {
		}

		return imagePath;
	}
}
