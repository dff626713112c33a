/*
 * Walks the three dress-up steps and checks that each shows its own category buttons, with the
 * selector drawn on the chosen one. It finds nodes by image name. It also checks that the next
 * button moves on from the facial step, with no dialog, even when the shoes are taken off.
 */
package com.alrenor.star.girl.cover;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alrenor.star.girl.cover.data.SharedGameData;
import com.alrenor.star.girl.cover.scenes.DressUpFacialScene;
import com.wiyun.engine.dialog.Dialog;

import org.junit.Test;

/** The HUD's category buttons for each step, and its next button when dressing is not done. */
public class HudLayerDressTest extends GameHarness {

	/**
	 * The selector image is a child of the selected button, so comparing its parent with that
	 * button shows which category is marked; each other name only has to be shown.
	 */
	private static void assertButtons(String selected, String... others) {
		assertSame(find(selected), find("button_selector").getParent());
		for (String other : others) {
			assertNotNull(other, find(other));
		}
	}

	@Test
	public void eachStepHasItsCategoriesAndMarksTheSelectedOne() {
		dressUp(0);
		assertButtons("button_item_shoes", "button_item_hair", "button_item_dress", "button_item_gloves");
		assertNull(find("button_item_clip"));
		tap("button_next_default");
		assertButtons("button_item_eyeshade", "button_item_lipstick", "button_item_jewellery");
		tap("button_next_default");
		assertButtons("button_item_clip", "button_item_hat", "button_item_bag");
		tap("button_item_bag");
		assertButtons("button_item_bag");
	}

	@Test
	public void laterStepsStayWithoutADialogWhenDressingIsNotDone() {
		dressUp(1);
		SharedGameData.getInstance().dressItemUsedMap.get("shoes").isUsed = false;
		tap("button_next_default");
		assertTrue(scene() instanceof DressUpFacialScene);
		assertNull(first(Dialog.class));
	}
}
