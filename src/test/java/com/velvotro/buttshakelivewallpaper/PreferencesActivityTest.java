/*
 * Builds the settings screen under Robolectric and checks that its lists and checkbox show the
 * expected titles and resource arrays, that the link item renders tappable links, and that values
 * land in the service's preferences file.
 */
package com.velvotro.buttshakelivewallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.preference.ListPreference;
import android.text.method.LinkMovementMethod;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {
	/**
	 * setup() takes the activity through create, start and resume, so the preferences are loaded
	 * before any test reads them.
	 */
	private final PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
	private final Resources res = activity.getResources();

	/**
	 * Compares a list's title, shown names and stored values with the string and array resources
	 * given by id.
	 */
	private void assertList(String key, int title, int names, int values) {
		ListPreference list = (ListPreference) activity.findPreference(key);
		assertEquals(res.getString(title), list.getTitle());
		assertArrayEquals(res.getTextArray(names), list.getEntries());
		assertArrayEquals(res.getTextArray(values), list.getEntryValues());
	}

	@Test
	public void showsSettingsAndClickableLinks() {
		assertList("pref_background", R.string.pref_background, R.array.wpBackgroundNames, R.array.wpBackgroundValues);
		assertList("pref_velocity", R.string.pref_velocity, R.array.wpVelocityNames, R.array.wpVelocityValues);
		assertEquals(res.getString(R.string.pref_animateOnTap), activity.findPreference("pref_animateOnTap").getTitle());

		// The fourth item renders as a layout of two text views; each must hold exactly one link
		// and the link movement method, without which a tap on the link does nothing.
		LinearLayout rate = (LinearLayout) activity.getPreferenceScreen().getPreference(3)
				.getView(null, new FrameLayout(activity));
		for (int i = 0; i < 2; i++) {
			TextView link = (TextView) rate.getChildAt(i);
			assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
			assertEquals(1, link.getUrls().length);
		}
	}

	@Test
	public void savesIntoTheServicePreferencesFile() {
		((ListPreference) activity.findPreference("pref_velocity")).setValue("2");
		// Reading the service's named file shows that the screen writes there, not to the default
		// preferences.
		assertEquals("2", activity.getSharedPreferences(ButtShakeLiveWallpaperService.PREFS_NAME, Context.MODE_PRIVATE)
				.getString("pref_velocity", null));
	}
}
