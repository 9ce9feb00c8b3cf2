// Stand-in for AndEngine GLES1 (no registry serves it): only what this project calls; it draws nothing.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Sprite {
	private final float mX;
	private final float mY;
	private float mWidth;
	private float mHeight;
	private final TiledTextureRegion mTextureRegion;

	/**
	 * Size starts at 0 here, unlike AndEngine, where the texture region sets it.
	 */
	public Sprite(final float pX, final float pY, final TiledTextureRegion pTextureRegion) {
		this.mX = pX;
		this.mY = pY;
		this.mTextureRegion = pTextureRegion;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setHeight(final float pHeight) {
		this.mHeight = pHeight;
	}

	public TiledTextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}
}
