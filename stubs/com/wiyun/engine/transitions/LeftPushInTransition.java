/* Stand-in for the WiEngine engine (no GL, no renderer): a push-in transition, which animates nothing here. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class LeftPushInTransition extends TransitionScene {

	private LeftPushInTransition(Scene inScene) {
		super(inScene);
	}

	/** With a null scene the transition goes back to the scene under the running one. */
	public static LeftPushInTransition make_2(float duration, Scene inScene) {
		return new LeftPushInTransition(inScene);
	}
}
