// Stand-in for AndEngine GLES1 (no registry serves it): only what this project calls; it draws nothing.
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	/** Without GL there is nothing to upload. */
	public void loadTextures(final BitmapTextureAtlas... pTextures) {
	}
}
