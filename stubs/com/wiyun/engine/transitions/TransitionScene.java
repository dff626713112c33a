/* Stand-in for the WiEngine engine (no GL, no renderer): a transition only wraps the scene it brings in. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class TransitionScene extends Scene {

	private final Scene inScene;

	protected TransitionScene(Scene inScene) {
		this.inScene = inScene;
	}

	public Scene getInScene() {
		return inScene;
	}
}
