/* Stand-in for the WiEngine engine (no audio device): opens each sound it is given and keeps what plays. */
package com.wiyun.engine.sound;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

public class AudioManager {

	private static int backgroundMusic;
	private static int lastEffect;

	/** A missing raw resource fails here, as it would on a phone. */
	private static void open(int resourceId) {
		try (InputStream in = Director.getInstance().getContext().getResources().openRawResource(resourceId)) {
			in.read();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void preloadEffect(int resourceId, int format) {
		open(resourceId);
	}

	public static void playEffect(int resourceId) {
		open(resourceId);
		lastEffect = resourceId;
	}

	public static void playBackgroundMusic(int resourceId) {
		open(resourceId);
		backgroundMusic = resourceId;
	}

	public static void stopBackgroundMusic() {
		backgroundMusic = 0;
	}

	/** The raw resource looping in the background, or 0. */
	public static int getBackgroundMusic() {
		return backgroundMusic;
	}

	public static int getLastEffect() {
		return lastEffect;
	}
}
