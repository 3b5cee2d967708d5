/*
 * Shows the settings screen built from the lwp_settings XML resource, whose choices are saved to
 * the default shared preferences that the wallpaper reads.
 */
package com.evletix.lwc;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import valmenix.cardashboardlivewallpaper.R;

public class LiveWallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.lwp_settings);
	}
}
