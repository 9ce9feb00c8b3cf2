// Stand-in for AndEngine GLES1 (no registry serves it): only what this project calls; it draws nothing.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {
	public static final int LOOP_CONTINUOUS = -1;

	private long mFrameDuration;
	private int mLoopCount;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	public AnimatedSprite animate(final long pFrameDurationEach, final boolean pLoop) {
		return this.animate(pFrameDurationEach, pLoop ? LOOP_CONTINUOUS : 0);
	}

	public AnimatedSprite animate(final long pFrameDurationEach, final int pLoopCount) {
		// Only records the values; no frame ever advances here.
		this.mFrameDuration = pFrameDurationEach;
		this.mLoopCount = pLoopCount;
		return this;
	}

	public long getFrameDuration() {
		return this.mFrameDuration;
	}

	/** LOOP_CONTINUOUS when it loops forever. */
	public int getLoopCount() {
		return this.mLoopCount;
	}
}
