/* Stand-in for the WiEngine engine (no GL, no renderer): an action that overshoots and settles. */
package com.wiyun.engine.actions.ease;

import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.nodes.Node;

public class EaseElasticOut extends IntervalAction {

	private final IntervalAction inner;
	private final float period;

	private EaseElasticOut(IntervalAction inner, float period) {
		super(inner.getDuration());
		this.inner = inner;
		this.period = period;
	}

	public static EaseElasticOut make(IntervalAction inner, float period) {
		return new EaseElasticOut(inner, period);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		inner.start(target);
	}

	@Override
	public void update(float t) {
		if (t > 0 && t < 1) {
			float s = period / 4;
			t = (float) (Math.pow(2, -10 * t) * Math.sin((t - s) * 2 * Math.PI / period) + 1);
		}
		inner.update(t);
	}
}
