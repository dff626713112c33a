/* Replacement for the maker's support library, written from the game's calls: what the HUD's buttons reach. */
package com.tkxel.support.interfaces;

public interface HudLayerInterface {

	public void onSoftBackButtonClicked();

	public void onSoftNextButtonClicked();
}
