/* Stand-in for the WiEngine engine (no GL, no renderer): a layer filled with one colour. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;

public class ColorLayer extends Layer {

	public static ColorLayer make(WYColor4B color) {
		ColorLayer layer = new ColorLayer();
		layer.setColor(new WYColor3B(color.r, color.g, color.b));
		layer.setAlpha(color.a);
		return layer;
	}
}
