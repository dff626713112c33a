/*
 * Holds one catalog entry's id, display name, image name, lock flag and package price. It turns
 * the image name into either an Android drawable id or a .png file name. The drawable lookup reads
 * the context from the engine's Director singleton.
 */
package com.alrenor.star.girl.cover.model;

import android.content.res.Resources;

import com.alrenor.star.girl.cover.R;
import com.wiyun.engine.nodes.Director;

public class Item {

	protected String id;
	protected String name;
	protected String imageName;
	protected boolean isLocked;
	protected float packagePrice;
	
	public Item(String id, String name, String imageName, boolean isLocked, float packagePrice){
		
		this.id = id;
		this.name = name;
		this.imageName = imageName;
		this.isLocked = isLocked;
		this.packagePrice = packagePrice;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	public float getPackagePrice() {
		return packagePrice;
	}

	public void setPackagePrice(float packagePrice) {
		this.packagePrice = packagePrice;
	}
	
	
	/**
	 * Resolves imageName as a drawable in the app's own package; R.drawable.ic_launcher is kept
	 * only if the lookup throws NotFoundException, and an unknown name makes getIdentifier return
	 * 0.
	 */
	public int getImageResourceId() {

		int imageResourceId = R.drawable.ic_launcher;

		try {
			imageResourceId = Director.getInstance().getContext().getResources()
					.getIdentifier("drawable/" + imageName,
							"drawable", Director.getInstance().getContext()
									.getPackageName());
		} catch (Resources.NotFoundException e) {
		}

		return imageResourceId;
	}
	
	/**
	 * Appends ".png" to imageName, so "hat" becomes "hat.png".
	 */
	public String getImageResourceName(){
		
		String imagePath = "ic_launcher.png";

		try {
			imagePath =  imageName + ".png";
		} catch (Resources.NotFoundException e) {
		}

		return imagePath;
	}
	
}
