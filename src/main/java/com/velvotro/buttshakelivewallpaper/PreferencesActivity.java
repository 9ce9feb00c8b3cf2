package com.velvotro.buttshakelivewallpaper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings screen. It saves into the service's preferences file, so that the
 * service's listener hears every change.
 */
public class PreferencesActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set before inflating, so each preference reads and saves its value in the service's
		// file.
		getPreferenceManager().setSharedPreferencesName(
				ButtShakeLiveWallpaperService.PREFS_NAME);
		addPreferencesFromResource(R.xml.prefs);
	}
}
