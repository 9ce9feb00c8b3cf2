/*
 * Runs an AndEngine scene as an OpenGL live wallpaper. onCreate sizes the camera to the display
 * and builds one AndEngine engine. onLoadResources then starts the ad SDKs, registers for
 * preference changes, builds the scene, creates WallpaperLogic and starts the engine. Each
 * wallpaper engine returned by onCreateEngine draws that shared AndEngine engine and stops or
 * starts it on pause and resume. It also passes taps to AndEngine and touches to WallpaperLogic.
 * Preference changes are queued onto the update thread, where WallpaperLogic rebuilds and
 * re-animates the sprites.
 */
package com.velvotro.buttshakelivewallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.pad.android.xappad.AdController;
import com.yYsCpdqb.zaReWTpD98935.Airpush;

import net.rbgrn.opengl.GLWallpaperService;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.view.GLSurfaceView;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.sensor.orientation.IOrientationListener;
import org.anddev.andengine.ui.IGameInterface;

public class ButtShakeLiveWallpaperService extends GLWallpaperService implements
		IGameInterface, OnSharedPreferenceChangeListener {

	// ===========================================================
	// Constants
	// ===========================================================

	static final String PREFS_NAME = "Butt Shake Live Wallpaper Settings";

	/**
	 * These defaults are replaced in onCreate by the display size before the Camera is built, so
	 * the engine never uses them.
	 */
	int CAMERA_WIDTH = 480;
	int CAMERA_HEIGHT = 800;

	// ===========================================================
	// Fields
	// ===========================================================

	public Sprite mSpriteBackgroundAux;

	/**
	 * Set by onLoadScene. WallpaperLogic attaches and detaches its sprites on this scene directly,
	 * so it must exist before WallpaperLogic is constructed.
	 */
	Scene mScene;

	/**
	 * A single AndEngine engine is shared by every GL engine that onCreateEngine returns, so a
	 * pause from any of them stops it for all.
	 */
	protected org.anddev.andengine.engine.Engine mEngine;
	public static PreferencesActivity prefAct;

	public long timeToCreateSprites;
	public long timeToParticles;

	public UpdateHandlerScene updateHandlerScene;

	float countSec = Float.MAX_VALUE;
	float pref_time = 12.0f;

	private SharedPreferences mPrefs;
	private WallpaperLogic mWallpaperLogic;

	public org.anddev.andengine.engine.Engine getEngine() {
		return this.mEngine;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		display.getMetrics(displayMetrics);
		// The camera takes the display's pixel size, so a 720x1280 screen gives a 720x1280 camera.
		// WallpaperLogic sizes its sprites from these same fields.
		CAMERA_WIDTH = display.getWidth();
		CAMERA_HEIGHT = display.getHeight();

		// This must come after the width and height are read, because onLoadEngine builds the
		// Camera from them.
		this.mEngine = this.onLoadEngine();

		this.applyEngineOptions(this.mEngine.getEngineOptions());

		// onLoadResources also starts the engine, so the scene runs as soon as the service is
		// created, before any wallpaper surface exists.
		this.onLoadResources();
	}

	@Override
	public org.anddev.andengine.engine.Engine onLoadEngine() {
		return new org.anddev.andengine.engine.Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT,
				new FillResolutionPolicy(), new Camera(0, 0, CAMERA_WIDTH,
						CAMERA_HEIGHT)));
	}

	@Override
	public void onLoadResources() {

		// Each ad call has its own try block, so a failure inside an ad library cannot stop the
		// textures, scene or preferences from loading.
		try {
			Airpush airpush = new Airpush(getApplicationContext());
			airpush.startPushNotification(false);
			airpush.startIconAd();
		} catch (Exception e) {
		}

		try {
			AdController mycontroller = new AdController(
					getApplicationContext(), "YOUR_AD_SECTION_ID");
			mycontroller.loadNotification();
		} catch (Exception e) {
		}

		// This has to be set before WallpaperLogic creates its texture regions, because those
		// asset names are resolved under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		mPrefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// The listener is registered before mWallpaperLogic exists; a change arriving in between
		// waits on the update thread, which runs it once the engine has started.
		mPrefs.registerOnSharedPreferenceChangeListener(this);

		// The order matters: the scene must exist before onLoadComplete builds WallpaperLogic,
		// which attaches sprites to mScene. The engine is started only after everything is loaded.
		Scene scene = this.onLoadScene();
		this.mEngine.onLoadComplete(scene);
		this.onLoadComplete();
		this.mEngine.start();
	}

	@Override
	public Scene onLoadScene() {
		mScene = new Scene();
		mScene.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));

		return mScene;
	}

	@Override
	public void onLoadComplete() {
		// The constructor loads all three textures and builds background 0 into mScene.
		mWallpaperLogic = new WallpaperLogic(this);
		// Saved settings are applied at start, not only when one changes.
		onSharedPreferenceChanged(mPrefs, null);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	protected void onPause() {
		mEngine.stop();
	}

	protected void onResume() {
		mEngine.start();
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new BaseWallpaperGLEngine();
	}

	@Override
	public void onPauseGame() {
		
	}

	@Override
	public void onResumeGame() {
		
	}

	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences,
			String key) {
		// The scene is rebuilt on the engine's update thread, between frames, and not while it is
		// being drawn.
		mEngine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Change background if necessary
				try {
					// The key is ignored, so every change re-reads all three settings.
					// setBackground goes first because it recreates the sprites that the later
					// setters animate. A non-numeric stored value throws NumberFormatException,
					// which is logged, and the settings after it are then not applied.
					mWallpaperLogic.setBackground(Integer.parseInt(sharedPreferences
							.getString("pref_background", "0")));

					mWallpaperLogic.setVelocity(Integer.parseInt(sharedPreferences
							.getString("pref_velocity", "1")));

					mWallpaperLogic.setAnimateOnTap(sharedPreferences.getBoolean(
							"pref_animateOnTap", false));
				} catch (Exception ex) {
					Log.d(PREFS_NAME, "Erro prefs: " + ex.toString());	
				}
			}
		});
	}

	@Override
	public void onUnloadResources() {
		
	}

	/**
	 * A tap is turned into a synthetic ACTION_DOWN at the tap point and fed to AndEngine's touch
	 * handling, with no view passed.
	 */
	protected void onTap(final int pX, final int pY) {

		mEngine.onTouch(null, MotionEvent.obtain(SystemClock.uptimeMillis(),
				SystemClock.uptimeMillis(),
				MotionEvent.ACTION_DOWN, pX, pY, 0));

	}

	protected void onDrop(final int pX, final int pY) {
		
	}

	private void applyEngineOptions(EngineOptions pEngineOptions) {

	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

	class UpdateHandlerScene implements IUpdateHandler {

		@Override
        public void reset() {
		}

		@Override
		public void onUpdate(float pSecondsElapsed) {

		

		}
	}

	/**
	 * A GL wallpaper engine that draws the shared AndEngine engine. It forwards launcher commands
	 * and touches, and pauses or resumes the shared engine along with its own surface.
	 */
	protected class BaseWallpaperGLEngine extends GLEngine {
		private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT = 1f;

		/**
		 * Set true once a drag passes the threshold. It stays true until the next ACTION_DOWN, so
		 * after that every move is reported, however small.
		 */
		private boolean mTriggered;
		/**
		 * This holds the point of the last down or the last reported scroll. Scroll distances are
		 * measured from it.
		 */
		public float mLastX;
		public float mLastY;

		private GLSurfaceView.Renderer mRenderer;

		public BaseWallpaperGLEngine() {
            super();
			// The renderer wraps the shared AndEngine engine, so each GL frame draws its scene. In
			// continuous mode frames are drawn without waiting for a request.
			mRenderer = new RenderSurfaceView.Renderer(ButtShakeLiveWallpaperService.this.mEngine);

			this.setRenderer(mRenderer);
			this.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
			// Android hands a wallpaper no touches unless its engine asks for them.
			this.setTouchEventsEnabled(true);
		}

		@Override
		public Bundle onCommand(String pAction, int pX, int pY, int pZ,
				Bundle pExtras, boolean pResultRequested) {
			// Launcher taps and drops go to the service hooks. The super call still runs for every
			// action, and its result is returned.
			if (pAction.equals(WallpaperManager.COMMAND_TAP)) {
				ButtShakeLiveWallpaperService.this.onTap(pX, pY);
			} else if (pAction.equals(WallpaperManager.COMMAND_DROP)) {
				ButtShakeLiveWallpaperService.this.onDrop(pX, pY);
			}
			return super.onCommand(pAction, pX, pY, pZ, pExtras, pResultRequested);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);

			final float x = event.getX();
			final float y = event.getY();

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Remember where we started
				mLastX = x;
				mLastY = y;
				mTriggered = false;

				// WallpaperLogic receives the touch position. On background 1 it uses y to decide
				// which half plays.
				if (mWallpaperLogic.isAnimateOnTap())
					mWallpaperLogic.animate((int) x, (int) y);

				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_CANCEL:
				// Worked example: the last point is (100,200) and a move reaches (100.5,202), so
				// distanceY is 2, which is over 1. A scroll of (0.5,2) is reported and the last
				// point moves. A first move of only (0.5,0.5) is ignored, and the distance keeps
				// counting from the old point.
				float distanceX = x - mLastX;
				float distanceY = y - mLastY;

				// Only trigger onScroll if we are tracking a drag (i.e. first
				// down, then move)
				if (mTriggered || ((Math.abs(distanceX) > TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT) || (Math
						.abs(distanceY) > TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT))) {
					// The listener is a public field on the service. While it is null, drags only
					// update the tracking state.
					if (mScrollDetectorListener != null)
						mScrollDetectorListener.onScroll(event, distanceX,
								distanceY);

					mLastX = x;
					mLastY = y;
					mTriggered = true;
				}
				break;
			}
		}

		@Override
		public void onResume() {
			super.onResume();

			// The shared engine is resumed and then started through the service's onResume.
			// Pausing below undoes this in the same order.
			ButtShakeLiveWallpaperService.this.getEngine()
					.onResume();
			ButtShakeLiveWallpaperService.this.onResume();
		}

		@Override
		public void onPause() {
			super.onPause();

			ButtShakeLiveWallpaperService.this.getEngine()
					.onPause();
			ButtShakeLiveWallpaperService.this.onPause();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();

			// The renderer reference is dropped once the surface is destroyed.
			mRenderer = null;
		}
	}

	protected void enableAccelerometerSensor(
			IAccelerometerListener pAccelerometerListener) {
		// The service itself is passed as the Context used to reach the sensor.
		this.mEngine.enableAccelerometerSensor(this,
				pAccelerometerListener);
	}

	protected void enableOrientationSensor(
			IOrientationListener pOrientationListener) {
		this.mEngine.enableOrientationSensor(this, pOrientationListener);
	}

	/**
	 * This stays null unless it is assigned from outside. BaseWallpaperGLEngine checks it for null
	 * before each scroll.
	 */
	public IScrollDetectorListener     mScrollDetectorListener;

	public interface IScrollDetectorListener {

		public void onScroll(MotionEvent pMotionEvent, float pDistanceX,
				float pDistanceY);
	}

}
