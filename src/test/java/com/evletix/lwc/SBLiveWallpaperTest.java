package com.evletix.lwc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SBLiveWallpaperTest {

	/** Does the wallpaper system's part: hands the engine a surface and tells what it drew there. */
	static String drawn() {
		Bitmap surface = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(surface);
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (p, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);
		Robolectric.setupService(SBLiveWallpaper.class).onCreateEngine().onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
		return shadowOf(surface).getDescription();
	}

	@Test
	public void drawsTheChosenBackgroundOrElseTheFirst() {
		String unchosen = drawn();
		assertTrue(unchosen, unchosen.contains("drawable/wallpaper_hdpi1"));
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("background", "Dashboard 5").commit();
		String chosen = drawn();
		assertTrue(chosen, chosen.contains("drawable/wallpaper_hdpi5"));
	}
}
