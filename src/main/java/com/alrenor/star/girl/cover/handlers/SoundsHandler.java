/*
 * Preloads three raw sound resources into the engine's AudioManager on construction, then plays
 * one as background music and two as effects on request.
 */
package com.alrenor.star.girl.cover.handlers;

import com.alrenor.star.girl.cover.R;
import com.wiyun.engine.sound.AudioManager;

public class SoundsHandler {
	
	public SoundsHandler() {
		preLoadSoundEffects();
	}
	
	public void preLoadSoundEffects() {
		AudioManager.preloadEffect(R.raw.background_loop, 2);
		AudioManager.preloadEffect(R.raw.btn_click, 2);
		AudioManager.preloadEffect(R.raw.camera_shutter, 2);
	}
	
	public void playBackgroundFinalSound() {
		// Stopping first means whatever background track is playing ends before this one starts.
		AudioManager.stopBackgroundMusic();
		AudioManager.playBackgroundMusic(R.raw.background_loop);
	}
	
	public void playButtonClickSound() {
		AudioManager.playEffect(R.raw.btn_click);
	}
	
	public void playCameraShutterSound() {
		AudioManager.playEffect(R.raw.camera_shutter);
	}
}
