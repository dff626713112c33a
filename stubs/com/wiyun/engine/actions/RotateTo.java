/* Stand-in for the WiEngine engine (no GL, no renderer): turns the target between two angles. */
package com.wiyun.engine.actions;

public class RotateTo extends IntervalAction {

	private final float from;
	private final float to;

	private RotateTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static RotateTo make(float duration, float from, float to) {
		return new RotateTo(duration, from, to);
	}

	@Override
	public void update(float t) {
		target.setRotation(from + (to - from) * t);
	}
}
