/* Stand-in for the WiEngine engine (no GL, no renderer): scales the target between two values. */
package com.wiyun.engine.actions;

public class ScaleTo extends IntervalAction {

	private final float from;
	private final float to;

	private ScaleTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static ScaleTo make(float duration, float from, float to) {
		return new ScaleTo(duration, from, to);
	}

	@Override
	public void update(float t) {
		target.setScale(from + (to - from) * t);
	}
}
