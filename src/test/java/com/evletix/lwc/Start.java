/*
 * Runs the app on Robolectric and prints, without asserting anything, the text of each view beside
 * the title and the wallpaper's drawn colour in hex.
 */
package com.evletix.lwc;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app on Robolectric and prints the launcher screen and what the live wallpaper draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() {
		// The title's parent is taken as the screen. Every child of it is cast to TextView.
		ViewGroup screen = (ViewGroup) Robolectric.buildActivity(Launcher.class).setup().get().findViewById(valmenix.cardashboardlivewallpaper.R.id.title).getParent();
		for (int i = 0; i < screen.getChildCount(); i++) {
			System.out.println(((TextView) screen.getChildAt(i)).getText());
		}
		// drawn returns ARGB, so the hex string starts with the alpha byte.
		System.out.println("Wallpaper colour: #" + Integer.toHexString(SBLiveWallpaperTest.drawn()));
	}
}
