package com.alrenor.star.girl.cover.util;

import com.alrenor.star.girl.cover.R;
import com.wiyun.engine.particle.ParticleSystem;

/**
 * The short shine played where an item is put on; it removes itself when done.
 */
public class ParticleShine {

	public static ParticleSystem make() {
		ParticleSystem shine = new ParticleSystem(30);
		shine.setTexture(R.drawable.particle_shine);
		shine.setDuration(0.5f);
		shine.setAutoRemoveOnFinish(true);
		return shine;
	}
}
