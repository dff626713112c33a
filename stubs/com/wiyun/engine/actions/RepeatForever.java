/* Stand-in for the WiEngine engine (no GL, no renderer): runs an action again and again. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class RepeatForever extends Action {

	private final IntervalAction inner;
	private float time;

	private RepeatForever(IntervalAction inner) {
		super(inner.getDuration());
		this.inner = inner;
	}

	public static RepeatForever make(IntervalAction inner) {
		return new RepeatForever(inner);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		time = 0;
		inner.start(target);
	}

	@Override
	public void step(float dt) {
		time += dt;
		while (duration > 0 && time >= duration) {
			inner.update(1);
			inner.start(target);
			time -= duration;
		}
		update(duration <= 0 ? 1 : time / duration);
	}

	@Override
	public void update(float t) {
		inner.update(t);
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
