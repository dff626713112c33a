/*
 * Adds a callback for HUD button taps, identified by button name.
 */
package com.alrenor.star.girl.cover.layers;

import com.tkxel.support.interfaces.HudLayerInterface;

public interface HudLayerClickListener extends HudLayerInterface
{
	public void onHudButtonClick(String buttonName);
}
