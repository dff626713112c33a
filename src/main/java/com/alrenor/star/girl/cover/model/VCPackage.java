/*
 * Holds one coin bundle for sale, its id, name, description, coin count and price, each set once
 * by the constructor.
 */
package com.alrenor.star.girl.cover.model;

/**
 * A package of virtual coins for sale.
 */
public class VCPackage {

	private String id;
	private String name;
	private String description;
	private int coins;
	private float price;

	public VCPackage(String id, String name, String description, int coins, float price) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.coins = coins;
		this.price = price;
	}
}
