/* Stand-in for the WiEngine engine (no GL, no renderer): calls a method of the target once. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.utils.TargetSelector;

public class CallFunc extends Action {

	private final TargetSelector selector;
	private boolean called;

	private CallFunc(Object target, String method) {
		super(0);
		selector = new TargetSelector(target, method, null);
	}

	public static CallFunc make(Object target, String method) {
		return new CallFunc(target, method);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		called = false;
	}

	@Override
	public void update(float t) {
		if (!called) {
			called = true;
			selector.invoke();
		}
	}
}
