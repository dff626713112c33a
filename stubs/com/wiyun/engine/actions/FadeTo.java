/* Stand-in for the WiEngine engine (no GL, no renderer): moves the target's alpha between two values. */
package com.wiyun.engine.actions;

public class FadeTo extends IntervalAction {

	private final int from;
	private final int to;

	protected FadeTo(float duration, int from, int to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static FadeTo make(float duration, int from, int to) {
		return new FadeTo(duration, from, to);
	}

	@Override
	public void update(float t) {
		target.setAlpha(Math.round(from + (to - from) * t));
	}
}
