/* Stand-in for the WiEngine engine (no GL, no renderer): a dialog's pop-up animation, which shows nothing here. */
package com.wiyun.engine.dialog;

public class DialogPopupTransition {

	public static DialogPopupTransition make() {
		return new DialogPopupTransition();
	}
}
