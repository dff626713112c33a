/* Stand-in for the WiEngine engine (no GL, no renderer): an action that the Director's tick advances. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/**
 * update(t) sets the target for the share t (0 to 1) of the duration; step advances the time run
 * on its own; composite actions drive their parts through update.
 */
public abstract class Action {

	protected Node target;
	protected float duration;
	private float elapsed;

	protected Action(float duration) {
		this.duration = duration;
	}

	public Action autoRelease() {
		return this;
	}

	public void start(Node target) {
		this.target = target;
		elapsed = 0;
	}

	public void step(float dt) {
		elapsed += dt;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
	}

	public boolean isDone() {
		return elapsed >= duration;
	}

	public float getDuration() {
		return duration;
	}

	public abstract void update(float t);
}
