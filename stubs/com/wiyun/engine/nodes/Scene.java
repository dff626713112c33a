/* Stand-in for the WiEngine engine (no GL, no renderer): the root of what the Director shows. */
package com.wiyun.engine.nodes;

public class Scene extends Layer {
}
