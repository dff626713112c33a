/* Stand-in for the WiEngine engine (no GL, no renderer): a layer whose children scroll. */
package com.wiyun.engine.nodes;

/**
 * Scrollable children hang from the top edge (a negative y is inside the layer). Scrolling moves
 * them up by an offset from 0 to where the lowest child's bottom reaches the layer's bottom.
 */
public class ScrollableLayer extends ColorLayer {

	private final Node content = new Node();
	private boolean vertical = true;
	private float offset;

	public ScrollableLayer() {
		addChild(content);
		placeContent();
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	public void setHorizontal(boolean horizontal) {
	}

	public void addScrollableChild(Node child) {
		content.addChild(child);
	}

	public void removeAllScrollableChildrenLocked(boolean cleanup) {
		content.removeAllChildren(cleanup);
		offset = 0;
		placeContent();
	}

	@Override
	public void setContentSize(float width, float height) {
		super.setContentSize(width, height);
		placeContent();
	}

	/** dy is the finger's move in scene units, up being positive. */
	public void scrollBy(float dy) {
		if (!vertical) {
			return;
		}
		float lowest = 0;
		for (Node child : content.getChildren()) {
			lowest = Math.min(lowest, child.getBottom());
		}
		offset = Math.max(0, Math.min(offset + dy, -(getHeight() + lowest)));
		placeContent();
	}

	private void placeContent() {
		if (content != null) {
			content.setPosition(0, getHeight() + offset);
		}
	}
}
