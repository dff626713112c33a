/* Stand-in for the WiEngine engine (no GL, no renderer): an action with a duration. */
package com.wiyun.engine.actions;

public abstract class IntervalAction extends Action {

	protected IntervalAction(float duration) {
		super(duration);
	}

	/** Plays this action backwards in time. */
	public IntervalAction reverse() {
		return ReverseTime.make(this);
	}
}
