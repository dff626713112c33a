package com.alrenor.star.girl.cover.util;

import java.util.Random;

public class Util {

	/**
	 * The dress-up step on screen: 1 body, 2 facial, 3 accessories; -1 before any of them.
	 */
	public static int dressModeCurrent;

	/**
	 * Added to an item's image name for its separate grid image, e.g. "eyeshade_1_grid".
	 */
	public static final String IMAGE_POST_GRID = "_grid";

	private static final Random random = new Random();

	/**
	 * A whole number from min to max, both included.
	 */
	public static int getRandom(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
