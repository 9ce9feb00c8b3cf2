// Stand-in for AndEngine GLES1 (no registry serves it): only what this project calls; it draws nothing.
package org.anddev.andengine.engine;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.sensor.orientation.IOrientationListener;

public class Engine {
	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private Scene mScene;
	private boolean mRunning;
	private MotionEvent mLastTouchEvent;
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public void onLoadComplete(final Scene pScene) {
		this.mScene = pScene;
	}

	public void start() {
		this.mRunning = true;
	}

	public void stop() {
		this.mRunning = false;
	}

	public boolean isRunning() {
		return this.mRunning;
	}

	/** Queues the runnable for the next update, which runs between frames. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadRunnables.add(pRunnable);
	}

	/** The stand-in has no update thread: whoever steps the engine calls this. */
	public void onUpdate() {
		while (!this.mUpdateThreadRunnables.isEmpty()) {
			this.mUpdateThreadRunnables.remove(0).run();
		}
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		// Only keeps the event, even when stopped; AndEngine hands it on to the scene.
		this.mLastTouchEvent = pMotionEvent;
		return true;
	}

	public MotionEvent getLastTouchEvent() {
		return this.mLastTouchEvent;
	}

	/** The stand-in has no sensors, so it never enables one. */
	public boolean enableAccelerometerSensor(final Context pContext, final IAccelerometerListener pAccelerometerListener) {
		return false;
	}

	public boolean enableOrientationSensor(final Context pContext, final IOrientationListener pOrientationListener) {
		return false;
	}
}
