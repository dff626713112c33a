/* Stand-in for the WiEngine engine (no GL, no renderer): a node showing one image, anchored at its centre. */
package com.wiyun.engine.nodes;

public class Sprite extends Node {

	private Frame frame;
	private boolean autoFit;

	protected Sprite(Frame frame) {
		setAnchor(0.5f, 0.5f);
		setDisplayFrame(frame);
	}

	public static Sprite make(int resourceId) {
		return new Sprite(Frame.load(resourceId));
	}

	public Frame makeFrame() {
		return frame;
	}

	public void setDisplayFrame(Frame frame) {
		this.frame = frame;
		setContentSize(frame.width, frame.height);
	}

	public int getResourceId() {
		return frame.resourceId;
	}

	public void setAutoFit(boolean autoFit) {
		this.autoFit = autoFit;
	}
}
