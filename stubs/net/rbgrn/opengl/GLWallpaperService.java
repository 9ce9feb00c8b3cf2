// Stand-in for GLWallpaperService (no registry serves it): the GL engine keeps its renderer and
// follows the wallpaper's visibility; there is no GL thread and nothing is drawn.
package net.rbgrn.opengl;

import android.service.wallpaper.WallpaperService;

import org.anddev.andengine.opengl.view.GLSurfaceView;

public abstract class GLWallpaperService extends WallpaperService {
	public class GLEngine extends Engine {
		private GLSurfaceView.Renderer mRenderer;

		public void setRenderer(final GLSurfaceView.Renderer pRenderer) {
			this.mRenderer = pRenderer;
		}

		/** There is no GL thread, so the render mode is not kept. */
		public void setRenderMode(final int pRenderMode) {
		}

		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			if (pVisible) {
				this.onResume();
			} else {
				this.onPause();
			}
		}

		/**
		 * Empty here; the library resumes its GL thread.
		 */
		public void onResume() {
		}

		public void onPause() {
		}
	}
}
