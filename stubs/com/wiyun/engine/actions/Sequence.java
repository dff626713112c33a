/* Stand-in for the WiEngine engine (no GL, no renderer): runs actions one after another. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends IntervalAction {

	private final Action[] actions;
	/** Parts started so far, and parts run to their end. */
	private int started, finished;

	private Sequence(Action[] actions) {
		super(0);
		this.actions = actions;
		for (Action action : actions) {
			duration += action.getDuration();
		}
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		started = 0;
		finished = 0;
	}

	@Override
	public void update(float t) {
		float time = t * duration;
		float begin = 0;
		for (int i = 0; i < finished; i++) {
			begin += actions[i].getDuration();
		}
		for (int i = finished; i < actions.length && time >= begin; i++) {
			Action action = actions[i];
			if (i >= started) {
				action.start(target);
				started = i + 1;
			}
			float length = action.getDuration();
			float local = length <= 0 ? 1 : Math.min(1, (time - begin) / length);
			action.update(local);
			if (local < 1) {
				return;
			}
			finished = i + 1;
			begin += length;
		}
	}
}
