/* Stand-in for the WiEngine engine (no GL, no renderer): waits its duration. */
package com.wiyun.engine.actions;

public class DelayTime extends IntervalAction {

	private DelayTime(float duration) {
		super(duration);
	}

	public static DelayTime make(float duration) {
		return new DelayTime(duration);
	}

	@Override
	public void update(float t) {
	}
}
