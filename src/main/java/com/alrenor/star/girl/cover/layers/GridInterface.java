/*
 * Callback for a tap on a grid item, given the item's index.
 */
package com.alrenor.star.girl.cover.layers;

public interface GridInterface
{
	public void onGridItemClick(int position);
}
