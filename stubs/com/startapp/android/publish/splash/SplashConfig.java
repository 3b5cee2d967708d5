// Stand-in for the StartApp ad SDK, which no registry here serves: it shows no ads.
package com.startapp.android.publish.splash;

public class SplashConfig {

	public enum Theme { GLOOMY }

	/**
	 * Ignores the theme here and returns this for chaining.
	 */
	public SplashConfig setTheme(Theme theme) {
		return this;
	}
}
