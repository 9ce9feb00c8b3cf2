// Stand-in for AndEngine GLES1 (no registry serves it): only what this project calls; it draws nothing.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion {
	private final BitmapTextureAtlas mTexture;
	private final String mAssetPath;
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(final BitmapTextureAtlas pTexture, final String pAssetPath,
			final int pTileColumns, final int pTileRows) {
		this.mTexture = pTexture;
		this.mAssetPath = pAssetPath;
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	public int getTileColumns() {
		return this.mTileColumns;
	}

	public int getTileRows() {
		return this.mTileRows;
	}
}
