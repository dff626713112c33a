/* Stand-in for the WiEngine engine (no GL, no renderer): a particle emitter that draws nothing. */
package com.wiyun.engine.particle;

import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

/** Holds what its callers set; with auto-remove on, it leaves its parent once its duration ends. */
public class ParticleSystem extends Node {

	private final int particleCount;
	private int texture;
	private float duration;

	public ParticleSystem(int particleCount) {
		this.particleCount = particleCount;
	}

	/** Checks the image exists, as loading it into a texture would. */
	public void setTexture(int resourceId) {
		texture = Sprite.make(resourceId).getResourceId();
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public void setAutoRemoveOnFinish(boolean autoRemove) {
		if (autoRemove) {
			runAction(Sequence.make(DelayTime.make(duration), CallFunc.make(this, "removeFromParent")));
		}
	}

	public void removeFromParent() {
		if (getParent() != null) {
			getParent().removeChild(this, true);
		}
	}
}
