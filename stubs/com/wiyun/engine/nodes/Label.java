/* Stand-in for the WiEngine engine (no GL, no renderer): a line of text, anchored at its centre. */
package com.wiyun.engine.nodes;

import android.graphics.Typeface;

/** With no renderer the size is estimated from the font size and the number of characters. */
public class Label extends Node {

	private String text;
	private final float fontSize;
	private final float lineWidth;
	private int alignment;

	private Label(float fontSize, float lineWidth) {
		this.fontSize = fontSize;
		this.lineWidth = lineWidth;
		setAnchor(0.5f, 0.5f);
	}

	/** A font name other than "" is loaded from the app's assets, and fails when it is missing. */
	public static Label make(String text, float fontSize, String font, boolean smooth, float lineWidth) {
		if (font != null && font.length() > 0) {
			Typeface.createFromAsset(Director.getInstance().getContext().getAssets(), font);
		}
		Label label = new Label(fontSize, lineWidth);
		label.setText(text);
		return label;
	}

	public void setText(String text) {
		this.text = text;
		int longest = 0;
		String[] lines = text.split("\n", -1);
		for (String line : lines) {
			longest = Math.max(longest, line.length());
		}
		setContentSize(lineWidth > 0 ? lineWidth : longest * fontSize * 0.6f, lines.length * fontSize);
	}

	public String getText() {
		return text;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}
}
