/* Stand-in for the WiEngine engine (no GL, no renderer): an image that calls its selector when tapped. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

/** Only the normal image is kept: with no renderer the other states show nothing. */
public class Button extends Sprite {

	private final TargetSelector selector;

	private Button(Frame normal, TargetSelector selector) {
		super(normal);
		this.selector = selector;
	}

	public static Button make(int normal, int selected, Node target, String selector) {
		return new Button(Frame.load(normal), new TargetSelector(target, selector, null));
	}

	public static Button make(int normal, int selected, int disabled, int focused, TargetSelector selector) {
		return new Button(Frame.load(normal), selector);
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		return new Button(((Sprite) normal).makeFrame(), selector);
	}

	public void click() {
		if (selector != null) {
			selector.invoke();
		}
	}
}
