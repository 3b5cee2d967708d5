/*
 * Checks which background the wallpaper engine draws. The engine draws into a bitmap instead of a
 * real surface, and one pixel is compared with the solid colour of the expected drawable. Native
 * graphics mode makes the canvas really rasterise, so the pixel holds the drawn colour.
 * LauncherTest and Start reuse both static helpers.
 */
package com.evletix.lwc;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import valmenix.cardashboardlivewallpaper.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SBLiveWallpaperTest {

	/** Does the wallpaper system's part: hands the engine a surface and reads the colour that it drew there. */
	static int drawn() {
		// The 480×800 size matches the one passed to onSurfaceChanged. The engine stretches the
		// drawable over the canvas, so the centre pixel at 240,400 lies inside it.
		Bitmap surface = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(surface);
		// A dynamic proxy answers lockCanvas with the bitmap-backed canvas and every other call
		// with null. As a result unlockCanvasAndPost does nothing and the pixels stay readable.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (p, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);
		Robolectric.setupService(SBLiveWallpaper.class).onCreateEngine().onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
		return surface.getPixel(240, 400);
	}

	static int colour(int background) {
		// Works only for drawables that are GradientDrawables with a solid colour; any other type
		// fails the cast.
		return ((GradientDrawable) RuntimeEnvironment.getApplication().getDrawable(background)).getColor().getDefaultColor();
	}

	@Test
	public void drawsTheChosenBackgroundOrElseTheFirst() {
		// With nothing stored, the engine falls back to the first entry of backgroundValues.
		assertEquals(colour(R.drawable.wallpaper_hdpi1), drawn());
		// commit writes synchronously, so the next draw already sees "Dashboard 5".
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("background", "Dashboard 5").commit();
		assertEquals(colour(R.drawable.wallpaper_hdpi5), drawn());
	}
}
