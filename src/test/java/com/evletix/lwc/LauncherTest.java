/*
 * Robolectric tests of the Launcher activity. Each test uses one activity that the field
 * initialisers build and set up, presses its buttons through click, and checks the intent the
 * activity then starts. The settings test also runs the settings screen. It then reuses
 * SBLiveWallpaperTest's helpers to confirm that the wallpaper draws the background picked there.
 */
package com.evletix.lwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.preference.ListPreference;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import valmenix.cardashboardlivewallpaper.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/**
	 * Built anew for each test, since JUnit creates a fresh instance per test method. setup takes
	 * the activity through create, start and resume.
	 */
	private final ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
	private final Launcher launcher = controller.get();

	private Intent click(int id) {
		launcher.findViewById(id).performClick();
		// Returns the next activity started and removes it from the shadow's queue, or null if the
		// click started none.
		return shadowOf(launcher).getNextStartedActivity();
	}

	@Test
	public void opensWithTitleAndSixButtonsAndGoesThroughTheAdsToBack() {
		TextView title = launcher.findViewById(R.id.title);
		assertEquals("Car Dashboard Live Wallpaper", title.getText().toString());
		assertEquals("fonts/Merienda One.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
		for (int id : new int[] { R.id.set_wallpaper, R.id.wallpaper_setting, R.id.my_apps, R.id.launcher_facebook, R.id.launcher_googleplus, R.id.launcher_twitter }) {
			TextView button = launcher.findViewById(id);
			assertTrue(button.isShown());
			assertEquals("fonts/Launcher.ttf", shadowOf(button.getTypeface()).getFontDescription().getFamilyName());
		}
		// Pausing and resuming runs the activity's lifecycle callbacks before back is pressed. The
		// test then checks only that back finishes the activity.
		controller.pause().resume();
		launcher.onBackPressed();
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void setWallpaperPreviewsTheLiveWallpaperOrOpensTheChooserOnOldAndroid() {
		Intent preview = click(R.id.set_wallpaper);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		assertEquals(new ComponentName(launcher, SBLiveWallpaper.class), preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

		// Lowering SDK_INT to 15 makes the launcher take its older-platform branch on the next
		// click.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, click(R.id.set_wallpaper).getAction());
		// On that branch the launcher also shows a toast telling the user which wallpaper to pick.
		assertEquals("Choose 'Car Dashboard Live Wallpaper'.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void settingsChoosesTheBackgroundThatTheWallpaperDraws() {
		Intent intent = click(R.id.wallpaper_setting);
		assertEquals(LiveWallpaperSettings.class.getName(), intent.getComponent().getClassName());
		// Starts the settings activity with the very intent the launcher sent.
		LiveWallpaperSettings settings = Robolectric.buildActivity(LiveWallpaperSettings.class, intent).setup().get();
		((ListPreference) settings.findPreference("background")).setValue("Dashboard 3");
		// drawn builds a fresh engine and reads its centre pixel, so it reflects the stored
		// choice. colour gives the third background's solid colour to compare against.
		assertEquals(SBLiveWallpaperTest.colour(R.drawable.wallpaper_hdpi3), SBLiveWallpaperTest.drawn());
	}

	/**
	 * Clicks a link button, requires that it started a VIEW intent, and returns that intent's data
	 * URI.
	 */
	private String view(int id) {
		Intent intent = click(id);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void linksOpenTheStoreSearchAndThePages() {
		assertEquals("market://search?q=pub:Example+Publisher", view(R.id.my_apps));
		assertEquals("https://facebook.com/ExampleStudio", view(R.id.launcher_facebook));
		assertEquals("https://plus.google.com/u/0/b/100000000000000000000/100000000000000000000/posts", view(R.id.launcher_googleplus));
		assertEquals("https://twitter.com/ExampleStudio", view(R.id.launcher_twitter));
	}
}
