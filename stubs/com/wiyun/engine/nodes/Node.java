/* Stand-in for the WiEngine engine (no GL, no renderer): a plain scene-graph node. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Position is where the anchor point sits in the parent; the anchor is a share of the content
 * size. Children are kept in drawing order: by z-order, then in the order they were added. The
 * lists are safe to change from a background load while the main thread ticks.
 */
public class Node {

	private Node parent;
	private final List<Node> children = new CopyOnWriteArrayList<Node>();
	private final List<Action> actions = new CopyOnWriteArrayList<Action>();
	private int zOrder;
	private float positionX, positionY, anchorX, anchorY, width, height, rotation;
	private float scale = 1;
	private int alpha = 255;
	private WYColor3B color = new WYColor3B(255, 255, 255);
	private boolean visible = true;
	private boolean enabled = true;

	public Node autoRelease() {
		return this;
	}

	public Node autoRelease(boolean release) {
		return this;
	}

	public void addChild(Node child) {
		addChild(child, child.zOrder);
	}

	public void addChild(Node child, int z) {
		child.parent = this;
		child.zOrder = z;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z) {
			i--;
		}
		children.add(i, child);
	}

	public void removeChild(Node child, boolean cleanup) {
		if (children.remove(child)) {
			child.parent = null;
		}
	}

	public void removeAllChildren(boolean cleanup) {
		for (Node child : getChildren()) {
			removeChild(child, cleanup);
		}
	}

	public List<Node> getChildren() {
		return new ArrayList<Node>(children);
	}

	public Node getParent() {
		return parent;
	}

	public void setZOrder(int z) {
		if (parent == null) {
			zOrder = z;
		} else {
			Node p = parent;
			p.removeChild(this, false);
			p.addChild(this, z);
		}
	}

	public void setPosition(float x, float y) {
		positionX = x;
		positionY = y;
	}

	public void setPosition(WYPoint point) {
		setPosition(point.x, point.y);
	}

	public float getPositionX() {
		return positionX;
	}

	public float getPositionY() {
		return positionY;
	}

	protected void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setAnchorY(float y) {
		anchorY = y;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public int getAlpha() {
		return alpha;
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	public WYColor3B getColor() {
		return color;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void runAction(Action action) {
		action.start(this);
		actions.add(action);
	}

	/** Advances this node's actions, then its children's, by dt seconds. */
	protected void tick(float dt) {
		for (Action action : actions) {
			action.step(dt);
			if (action.isDone()) {
				actions.remove(action);
			}
		}
		for (Node child : getChildren()) {
			child.tick(dt);
		}
	}

	/** Maps a point of this node's content (rotation left aside) to scene coordinates. */
	public WYPoint convertToWorldSpace(float x, float y) {
		float px = positionX + (x - anchorX * width) * scale;
		float py = positionY + (y - anchorY * height) * scale;
		return parent == null ? WYPoint.make(px, py) : parent.convertToWorldSpace(px, py);
	}

	private WYPoint convertToNodeSpace(float x, float y) {
		WYPoint p = parent == null ? WYPoint.make(x, y) : parent.convertToNodeSpace(x, y);
		return WYPoint.make((p.x - positionX) / scale + anchorX * width, (p.y - positionY) / scale + anchorY * height);
	}

	/** The bottom edge in the parent's coordinates. */
	float getBottom() {
		return positionY - anchorY * height * scale;
	}

	boolean contains(float x, float y) {
		WYPoint p = convertToNodeSpace(x, y);
		return p.x >= 0 && p.y >= 0 && p.x <= width && p.y <= height;
	}

	/**
	 * The topmost visible, enabled node of the kind under a scene point; a hidden or disabled
	 * node's subtree takes no touch, nor does a scrollable layer's outside its bounds.
	 */
	<T extends Node> T hit(float x, float y, Class<T> kind) {
		if (!visible || !enabled || (this instanceof ScrollableLayer && !contains(x, y))) {
			return null;
		}
		for (int i = children.size() - 1; i >= 0; i--) {
			T found = children.get(i).hit(x, y, kind);
			if (found != null) {
				return found;
			}
		}
		return kind.isInstance(this) && contains(x, y) ? kind.cast(this) : null;
	}
}
