/* Stand-in for the WiEngine engine (no GL, no renderer): runs an action a number of times. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Repeat extends IntervalAction {

	private final IntervalAction inner;
	private final int times;
	private int round;

	private Repeat(IntervalAction inner, int times) {
		super(inner.getDuration() * times);
		this.inner = inner;
		this.times = times;
	}

	public static Repeat make(IntervalAction inner, int times) {
		return new Repeat(inner, times);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		round = 0;
		inner.start(target);
	}

	@Override
	public void update(float t) {
		float time = t * duration;
		int now = inner.getDuration() <= 0 ? times - 1 : Math.min(times - 1, (int) (time / inner.getDuration()));
		while (round < now) {
			inner.update(1);
			inner.start(target);
			round++;
		}
		inner.update(inner.getDuration() <= 0 ? 1 : Math.min(1, (time - round * inner.getDuration()) / inner.getDuration()));
	}
}
