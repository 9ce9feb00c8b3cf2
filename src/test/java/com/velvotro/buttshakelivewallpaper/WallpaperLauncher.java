/*
 * Runs under the Robolectric test runner so that the service can be started like a program: it
 * makes the wallpaper visible, applies saved settings with one engine step, then prints the camera
 * size, each sprite's place, sheet and animation, and the engine's running state.
 */
package com.velvotro.buttshakelivewallpaper;

import android.service.wallpaper.WallpaperService;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: runs the wallpaper as Android would and prints what it set up. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperLauncher {

	@Test
	public void start() {
		// Sends Robolectric's log output to standard out, so the ad stubs' calls appear beside the
		// printed setup.
		ShadowLog.stream = System.out;
		ButtShakeLiveWallpaperService service = Robolectric.setupService(ButtShakeLiveWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		// Being shown sets the engine running, which the last line reports.
		engine.onVisibilityChanged(true);
		// One engine update applies the saved settings, as the update thread would.
		service.getEngine().onUpdate();

		Camera camera = service.getEngine().getEngineOptions().getCamera();
		System.out.println("camera: " + camera.getWidth() + " x " + camera.getHeight());
		for (int i = 0; i < service.mScene.getChildCount(); i++) {
			AnimatedSprite sprite = (AnimatedSprite) service.mScene.getChild(i);
			System.out.println("sprite " + i + ": at " + sprite.getX() + "," + sprite.getY()
					+ ", " + sprite.getWidth() + " x " + sprite.getHeight()
					+ ", sheet " + sprite.getTextureRegion().getAssetPath()
					+ " (" + sprite.getTextureRegion().getTileColumns() + "x" + sprite.getTextureRegion().getTileRows()
					+ "), " + sprite.getFrameDuration() + " ms a frame, loops "
					+ (sprite.getLoopCount() == AnimatedSprite.LOOP_CONTINUOUS ? "forever" : sprite.getLoopCount()));
		}
		System.out.println("AndEngine running: " + service.getEngine().isRunning());
	}
}
