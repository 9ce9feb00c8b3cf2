// Stand-in for AndEngine GLES1 (no registry serves it): only what this project calls; it draws nothing.
package org.anddev.andengine.opengl.view;

public class GLSurfaceView {
	public static final int RENDERMODE_CONTINUOUSLY = 1;

	public interface Renderer {
	}
}
