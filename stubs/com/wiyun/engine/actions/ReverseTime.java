/* Stand-in for the WiEngine engine (no GL, no renderer): plays an action backwards. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class ReverseTime extends IntervalAction {

	private final IntervalAction inner;

	private ReverseTime(IntervalAction inner) {
		super(inner.getDuration());
		this.inner = inner;
	}

	public static ReverseTime make(IntervalAction inner) {
		return new ReverseTime(inner);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		inner.start(target);
	}

	@Override
	public void update(float t) {
		inner.update(1 - t);
	}
}
