/*
 * Drives the wallpaper service under Robolectric through its stubbed engine and checks how saved
 * settings, visibility, touches and taps shape the scene. A setting change is written to the
 * service's preferences file but reaches the scene only once update() drains the engine's queued
 * work, so each test commits or sets a value and then steps the engine before it asserts. Expected
 * sizes come from the default display, and sprites are read back from the scene by index, the
 * upper half first.
 */
package com.velvotro.buttshakelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ButtShakeLiveWallpaperServiceTest {
	private ButtShakeLiveWallpaperService service;
	private WallpaperService.Engine engine;
	private int width;
	private int height;

	@Before
	public void setUp() {
		// engine is the wallpaper engine that receives visibility, touch and command calls;
		// service.getEngine() is the AndEngine engine, a different object.
		service = Robolectric.setupService(ButtShakeLiveWallpaperService.class);
		engine = service.onCreateEngine();
		Display display = ((WindowManager) service.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Every expected sprite width and height is derived from these display sizes.
		width = display.getWidth();
		height = display.getHeight();
	}

	private AnimatedSprite sprite(int index) {
		return (AnimatedSprite) service.mScene.getChild(index);
	}

	/**
	 * Every sprite spans the full width from x 0; the sheet path carries the gfx/ prefix, and
	 * columns and rows are the sheet's tile grid.
	 */
	private void assertSprite(int index, int y, int spriteHeight, String sheet, int columns, int rows) {
		AnimatedSprite sprite = sprite(index);
		assertEquals(0, sprite.getX(), 0);
		assertEquals(y, sprite.getY(), 0);
		assertEquals(width, sprite.getWidth(), 0);
		assertEquals(spriteHeight, sprite.getHeight(), 0);
		assertEquals("gfx/" + sheet, sprite.getTextureRegion().getAssetPath());
		assertEquals(columns, sprite.getTextureRegion().getTileColumns());
		assertEquals(rows, sprite.getTextureRegion().getTileRows());
	}

	private void assertAnimation(int index, long frameDuration, int loopCount) {
		assertEquals(frameDuration, sprite(index).getFrameDuration());
		assertEquals(loopCount, sprite(index).getLoopCount());
	}

	/**
	 * Writes straight to the file that the service reads, so a commit acts like a change made on
	 * the settings screen.
	 */
	private SharedPreferences.Editor edit() {
		return service.getSharedPreferences(ButtShakeLiveWallpaperService.PREFS_NAME, Context.MODE_PRIVATE).edit();
	}

	/** Steps the engine once, as its update thread would between frames. */
	private void update() {
		service.getEngine().onUpdate();
	}

	private void touch(int action, float x, float y) {
		// Down time and event time are 0 and no meta state is set; only the action and the
		// position matter here.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void startsWithDefaultBackgroundAndAds() {
		assertEquals(width, service.getEngine().getEngineOptions().getCamera().getWidth(), 0);
		assertEquals(1, service.mScene.getChildCount());
		assertSprite(0, 0, height, "buttsprite1.jpg", 6, 1);
		// With default settings, the single sprite loops forever at 120 ms a frame.
		assertAnimation(0, 120, AnimatedSprite.LOOP_CONTINUOUS);
		assertTrue(service.getEngine().isRunning());
		assertFalse(ShadowLog.getLogsForTag("Airpush").isEmpty());
		assertFalse(ShadowLog.getLogsForTag("AdController").isEmpty());
	}

	@Test
	public void startAppliesSavedSettings() {
		edit().putString("pref_background", "1").putString("pref_velocity", "0").commit();
		// The service is rebuilt after the commit, so it reads these values at start; one update
		// then applies them.
		service = Robolectric.setupService(ButtShakeLiveWallpaperService.class);
		update();
		assertEquals(2, service.mScene.getChildCount());
		// Velocity 0 takes the upper sprite of background 1 from the 100 ms it has at default
		// speed to 200 ms.
		assertAnimation(0, 200, AnimatedSprite.LOOP_CONTINUOUS);
	}

	@Test
	public void visibilityPausesAndResumesAndEngine() {
		engine.onVisibilityChanged(false);
		assertFalse(service.getEngine().isRunning());
		engine.onVisibilityChanged(true);
		assertTrue(service.getEngine().isRunning());
	}

	@Test
	public void settingsScreenChangesTheScene() {
		PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
		((ListPreference) settings.findPreference("pref_background")).setValue("1");
		// The scene changes on the engine's update thread, not while the settings screen writes.
		assertEquals(1, service.mScene.getChildCount());
		update();

		// Background 1 splits the screen into two half-height sprites: the upper one on a 6 by 4
		// sheet at 100 ms, the lower one on 3 by 3 at 120 ms.
		assertEquals(2, service.mScene.getChildCount());
		assertSprite(0, 0, height / 2, "buttsprite2.jpg", 6, 4);
		assertSprite(1, height / 2, height / 2, "buttsprite3.jpg", 3, 3);
		assertAnimation(0, 100, AnimatedSprite.LOOP_CONTINUOUS);
		assertAnimation(1, 120, AnimatedSprite.LOOP_CONTINUOUS);

		((ListPreference) settings.findPreference("pref_velocity")).setValue("2");
		update();
		// Velocity 2 halves both frame times: 100 becomes 50, and 120 becomes 60.
		assertAnimation(0, 50, AnimatedSprite.LOOP_CONTINUOUS);
		assertAnimation(1, 60, AnimatedSprite.LOOP_CONTINUOUS);

		((ListPreference) settings.findPreference("pref_background")).setValue("0");
		update();
		// Back on background 0 the speed still holds: its 120 ms halves to 60.
		assertAnimation(0, 60, AnimatedSprite.LOOP_CONTINUOUS);

		((CheckBoxPreference) settings.findPreference("pref_animateOnTap")).setChecked(true);
		update();
		// Tap mode replaces the endless loop with a count of 2.
		assertAnimation(0, 60, 2);
	}

	@Test
	public void badBackgroundIsLoggedAndUnknownOneEmptiesTheScene() {
		edit().putString("pref_background", "x").commit();
		update();
		// "x" is logged as an error under the PREFS_NAME tag, and the default one-sprite scene
		// stays.
		assertTrue(ShadowLog.getLogsForTag(ButtShakeLiveWallpaperService.PREFS_NAME).get(0).msg.startsWith("Erro prefs"));
		assertEquals(1, service.mScene.getChildCount());
		assertAnimation(0, 120, AnimatedSprite.LOOP_CONTINUOUS);

		edit().putString("pref_background", "5").commit();
		update();
		// "5" is not a known background: the old sprites are removed and none are added.
		assertEquals(0, service.mScene.getChildCount());
	}

	@Test
	public void touchPlaysTheTouchedHalfOnlyInTapMode() {
		edit().putString("pref_background", "1").commit();
		update();
		// A marker animation of 999 ms shows whether a touch restarted the sprite; outside tap
		// mode it stays.
		sprite(0).animate(999, true);
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		assertAnimation(0, 999, AnimatedSprite.LOOP_CONTINUOUS);

		edit().putBoolean("pref_animateOnTap", true).commit();
		update();
		sprite(0).animate(999, true);
		sprite(1).animate(999, true);
		// One pixel below the middle hits only the lower sprite, which plays 2 loops at its 120
		// ms.
		touch(MotionEvent.ACTION_DOWN, 10, height / 2 + 1);
		assertAnimation(0, 999, AnimatedSprite.LOOP_CONTINUOUS);
		assertAnimation(1, 120, 2);

		// Exactly height / 2 still counts as the upper half, which plays once at 100 ms.
		touch(MotionEvent.ACTION_DOWN, 10, height / 2);
		assertAnimation(0, 100, 1);
	}

	@Test
	public void tapCommandReachesAndEngineAsATouch() {
		// A wallpaper tap at (10, 20) reaches AndEngine as an ACTION_DOWN at the same point.
		engine.onCommand(WallpaperManager.COMMAND_TAP, 10, 20, 0, null, false);
		MotionEvent touch = service.getEngine().getLastTouchEvent();
		assertEquals(MotionEvent.ACTION_DOWN, touch.getAction());
		assertEquals(10, touch.getX(), 0);
		assertEquals(20, touch.getY(), 0);
	}

	@Test
	public void dragOverOnePixelIsReported() {
		final List<float[]> scrolls = new ArrayList<float[]>();
		// Replacing the listener field records what the scroll detector reports.
		service.mScrollDetectorListener = new ButtShakeLiveWallpaperService.IScrollDetectorListener() {
			@Override
			public void onScroll(MotionEvent pMotionEvent, float pDistanceX, float pDistanceY) {
				scrolls.add(new float[] { pDistanceX, pDistanceY });
			}
		};
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		// A move of exactly 1 pixel on each axis is not reported, and it does not move the
		// reference point.
		touch(MotionEvent.ACTION_MOVE, 101, 101);
		assertTrue(scrolls.isEmpty());

		touch(MotionEvent.ACTION_MOVE, 100.5f, 101.5f);
		assertEquals(1, scrolls.size());
		// Distances are measured from the down point (100, 100), not from the last move, giving
		// 0.5 and 1.5; the y distance of 1.5 passes the one-pixel threshold.
		assertEquals(0.5f, scrolls.get(0)[0], 0);
		assertEquals(1.5f, scrolls.get(0)[1], 0);
	}
}
