/* Replacement for the maker's support library, written from the game's calls: ready-made animations. */
package com.tkxel.support.handlers;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.ease.EaseElasticOut;

public class ActionHandler {

	/** Swings from -angle to angle and back, each way taking duration seconds. */
	public Action getRepeatingRotateAction(float duration, float angle) {
		IntervalAction swing = RotateTo.make(duration, -angle, angle);
		return RepeatForever.make(Sequence.make(swing, swing.reverse()));
	}

	/** Hops height units up from (x, y) and back down. */
	public Action getRepeatingJumpAction(float duration, float x, float y, float height) {
		IntervalAction up = MoveTo.make(duration, x, y, x, y + height);
		return RepeatForever.make(Sequence.make(up, up.reverse()));
	}

	public Action getRepeatingScaleAction(float duration, float from, float to) {
		IntervalAction scale = ScaleTo.make(duration, from, to);
		return RepeatForever.make(Sequence.make(scale, scale.reverse()));
	}

	/** Moves between two points, overshooting and settling at the end with the given period. */
	public IntervalAction getMoveBounceInAction(float duration, float fromX, float fromY, float toX, float toY, float period) {
		return EaseElasticOut.make(MoveTo.make(duration, fromX, fromY, toX, toY), period);
	}
}
