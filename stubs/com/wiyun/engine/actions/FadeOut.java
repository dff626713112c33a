/* Stand-in for the WiEngine engine (no GL, no renderer): fades the target from opaque to clear. */
package com.wiyun.engine.actions;

public class FadeOut extends FadeTo {

	private FadeOut(float duration) {
		super(duration, 255, 0);
	}

	/** The flag is the engine's release option; it changes nothing in this stand-in. */
	public static FadeOut make(float duration, boolean autoRelease) {
		return new FadeOut(duration);
	}
}
