/* Stand-in for the WiEngine engine (no GL, no renderer): moves the target between two points. */
package com.wiyun.engine.actions;

public class MoveTo extends IntervalAction {

	private final float fromX, fromY, toX, toY;

	private MoveTo(float duration, float fromX, float fromY, float toX, float toY) {
		super(duration);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}

	public static MoveTo make(float duration, float fromX, float fromY, float toX, float toY) {
		return new MoveTo(duration, fromX, fromY, toX, toY);
	}

	@Override
	public void update(float t) {
		target.setPosition(fromX + (toX - fromX) * t, fromY + (toY - fromY) * t);
	}
}
