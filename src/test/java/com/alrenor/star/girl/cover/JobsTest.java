package com.alrenor.star.girl.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alrenor.star.girl.cover.scenes.MainScene;
import com.alrenor.star.girl.cover.scenes.SkinSelectionScene;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

public class JobsTest extends GameHarness {

	@Test
	public void launchShowsTheMenuAfterLoading() {
		launch();
		assertTrue(scene() instanceof MainScene);
		for (String name : new String[] { "button_playgame_default", "button_store_default", "button_morefun_default",
				"button_offerwall_default", "button_feedback_default", "stargirl_logo", "main_girl", "stargirl_light",
				"stargirl_stars" }) {
			assertNotNull(name, find(name));
		}
		assertEquals(null, find("Loading..."));
		assertEquals(R.raw.background_loop, AudioManager.getBackgroundMusic());
	}

	@Test
	public void playPushesSkinSelection() {
		launch();
		tap("button_playgame_default");
		assertTrue(scene() instanceof SkinSelectionScene);
	}
}
