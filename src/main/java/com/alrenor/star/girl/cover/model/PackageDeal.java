package com.alrenor.star.girl.cover.model;

/**
 * An item sold as a package, with a line describing what it holds.
 */
public class PackageDeal extends Item {

	private String description;

	public PackageDeal(String id, String name, String imageName, boolean isLocked, float packagePrice, String description) {
		super(id, name, imageName, isLocked, packagePrice);
		this.description = description;
	}
}
