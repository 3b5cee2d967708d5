/*
 * A wallpaper service whose engine fills the whole surface with one of eight background drawables,
 * picked by the "background" preference. The engine keeps no state between draws. It rereads the
 * preference and the value array on each surface change and each time it becomes visible.
 */
package com.evletix.lwc;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.Arrays;

import valmenix.cardashboardlivewallpaper.R;

public class SBLiveWallpaper extends WallpaperService {

	/**
	 * Must stay in the same order and length as the backgroundValues string array, because the
	 * chosen value's index in that array selects the drawable here.
	 */
	private static final int[] BACKGROUNDS = { R.drawable.wallpaper_hdpi1, R.drawable.wallpaper_hdpi2,
			R.drawable.wallpaper_hdpi3, R.drawable.wallpaper_hdpi4, R.drawable.wallpaper_hdpi5,
			R.drawable.wallpaper_hdpi6, R.drawable.wallpaper_hdpi7, R.drawable.wallpaper_hdpi8 };

	@Override
	public Engine onCreateEngine() {
		return new DashboardEngine();
	}

	private class DashboardEngine extends Engine {

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			draw(holder);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// Hidden wallpapers are not redrawn. Becoming visible repaints with the current
			// preference, so a choice made in settings shows up.
			if (visible) {
				draw(getSurfaceHolder());
			}
		}

		private void draw(SurfaceHolder holder) {
			String[] values = getResources().getStringArray(R.array.backgroundValues);
			String chosen = PreferenceManager.getDefaultSharedPreferences(SBLiveWallpaper.this).getString("background", values[0]);
			// For example, "Dashboard 5" sits at index 4 of values and gives wallpaper_hdpi5. With
			// nothing stored, the default values[0] gives wallpaper_hdpi1.
			Drawable background = getResources().getDrawable(BACKGROUNDS[Arrays.asList(values).indexOf(chosen)]);
			// lockCanvas can return null when the surface is not ready. In that case nothing is
			// drawn and there is nothing to unlock.
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				// Stretching the drawable to the canvas size covers the whole surface whatever its
				// dimensions.
				background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				background.draw(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
