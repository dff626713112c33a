/* Stand-in for the WiEngine engine (no GL, no renderer): a modal dialog over the running scene. */
package com.wiyun.engine.dialog;

import android.view.KeyEvent;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

/**
 * A dimmed layer over the whole window: title, content, then rows of buttons down from the
 * middle. A button given with no selector keeps its own.
 */
public class Dialog extends ColorLayer {

	private final ArrayList<Node> lines = new ArrayList<Node>();
	private final ArrayList<Button[]> rows = new ArrayList<Button[]>();
	private final ArrayList<Button> buttons = new ArrayList<Button>();
	private int backKeyIndex = -1;

	private Dialog() {
		setColor(new WYColor3B(0, 0, 0));
		setAlpha(128);
	}

	public static Dialog make_3() {
		return new Dialog();
	}

	public Dialog setTitle(Node title) {
		lines.add(0, title);
		addChild(title);
		return this;
	}

	public Dialog setContent(Node content) {
		lines.add(content);
		addChild(content);
		return this;
	}

	public Dialog setBackgroundPadding(float left, float top, float right, float bottom) {
		return this;
	}

	public Dialog setTransition(DialogPopupTransition transition) {
		return this;
	}

	public Dialog addButton(Node background, Node label, TargetSelector selector) {
		rows.add(new Button[] { button(background, label, selector) });
		return this;
	}

	public Dialog addTwoColumnsButton(Node background1, Node label1, TargetSelector selector1,
			Node background2, Node label2, TargetSelector selector2) {
		rows.add(new Button[] { button(background1, label1, selector1), button(background2, label2, selector2) });
		return this;
	}

	private Button button(Node background, Node label, TargetSelector selector) {
		Button button = selector == null && background instanceof Button ? (Button) background
				: Button.make(background, background, null, null, selector);
		label.setPosition(button.getWidth() / 2, button.getHeight() / 2);
		button.addChild(label);
		addChild(button);
		buttons.add(button);
		return button;
	}

	/** index counts the buttons in the order they were added. */
	public Dialog setBackKeyEquivalentButtonIndex(int index) {
		backKeyIndex = index;
		return this;
	}

	public Dialog show(boolean animate) {
		float y = getHeight() / 2 + 100;
		for (Node line : lines) {
			line.setPosition(getWidth() / 2, y);
			y -= line.getHeight() + 10;
		}
		for (Button[] row : rows) {
			y -= row[0].getHeight() / 2 + 20;
			for (int i = 0; i < row.length; i++) {
				row[i].setPosition(getWidth() * (2 * i + 1) / (2 * row.length), y);
			}
			y -= row[0].getHeight() / 2;
		}
		Director.getInstance().getRunningScene().addChild(this, 1000);
		return this;
	}

	public void dismiss(boolean animate) {
		if (getParent() != null) {
			getParent().removeChild(this, true);
		}
	}

	/** The dialog keeps every key; back presses the back-key-equivalent button, if there is one. */
	public boolean onKeyDown(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && backKeyIndex >= 0 && backKeyIndex < buttons.size()) {
			buttons.get(backKeyIndex).click();
		}
		return true;
	}
}
