package com.alrenor.star.girl.cover;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

import org.junit.Test;

/**
 * Starts the game as its host does and prints the screen, one line per visible node. Not a test:
 * run it with mvn -q test -Dtest=StartGame
 */
public class StartGame extends GameHarness {

	@Test
	public void start() {
		launch();
		print(scene(), "");
		int music = AudioManager.getBackgroundMusic();
		System.out.println("music: " + (music == 0 ? "none" : activity.getResources().getResourceEntryName(music) + " playing"));
	}

	private static void print(Node node, String indent) {
		if (!node.isVisible()) {
			return;
		}
		WYPoint middle = node.convertToWorldSpace(node.getWidth() / 2, node.getHeight() / 2);
		String name = nameOf(node);
		System.out.printf("%s%s%s at (%.0f, %.0f)%n", indent, node.getClass().getSimpleName(),
				name == null ? "" : " \"" + name + "\"", middle.x, middle.y);
		for (Node child : node.getChildren()) {
			print(child, indent + "  ");
		}
	}
}
