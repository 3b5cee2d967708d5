/*
 * Shows a launcher screen for the live wallpaper, styled with two asset fonts, whose buttons open
 * the wallpaper picker, the wallpaper's settings activity, a store search for the publisher's
 * apps, or three social profile pages. onCreate initializes the StartApp SDK, sets the layout,
 * shows a splash ad and registers this activity as click listener on every button, so onClick
 * dispatches on the clicked view's id. The ad object is created along with the activity and is
 * handed the resume, pause and back-press events.
 */
package com.evletix.lwc;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

import valmenix.cardashboardlivewallpaper.R;

public class Launcher extends Activity implements View.OnClickListener{

	private TextView title;
	private Button setWallpaper, settings, myApps, facebook, googleplus, twitter;
	
	/**
	 * Built during field initialization with this activity as its context, so it exists before
	 * onCreate runs and the lifecycle forwards below can reach it.
	 */
	private StartAppAd startAppAdLauncher = new StartAppAd(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout and splash so the SDK is set up before the splash ad is
		// requested.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.launcher);
        StartAppAd.showSplash(this, savedInstanceState, new SplashConfig().setTheme(SplashConfig.Theme.GLOOMY));
        
        // A missing font file makes createFromAsset throw, which would stop the screen from
        // opening; the title uses the first font, all six buttons the second.
        Typeface defaultFont = Typeface.createFromAsset(getAssets(), "fonts/Merienda One.ttf");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Launcher.ttf");
        
        title = findViewById(R.id.title);
        title.setTypeface(defaultFont);
        
        setWallpaper = findViewById(R.id.set_wallpaper);
        setWallpaper.setTypeface(font);
        setWallpaper.setOnClickListener(this);
        
        settings = findViewById(R.id.wallpaper_setting);
        settings.setTypeface(font);
        settings.setOnClickListener(this);
        
        myApps = findViewById(R.id.my_apps);
        myApps.setTypeface(font);
        myApps.setOnClickListener(this);
        
        facebook = findViewById(R.id.launcher_facebook);
        facebook.setTypeface(font);
        facebook.setOnClickListener(this);
        
        googleplus = findViewById(R.id.launcher_googleplus);
        googleplus.setTypeface(font);
        googleplus.setOnClickListener(this);
        
        twitter = findViewById(R.id.launcher_twitter);
        twitter.setTypeface(font);
        twitter.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each button wired in onCreate has a case here; any other id matches nothing and the
		// click is ignored.
		switch(v.getId()){
		
		case R.id.set_wallpaper:
			
			Intent intent = new Intent();	
			// From Jelly Bean on, the change action can preselect this app's SBLiveWallpaper via
			// the component extra, so the user goes straight to its preview.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this,SBLiveWallpaper.class));
				startActivity(intent);
				break;
			}
			else{
			// Older versions can only open the generic live wallpaper chooser
			Toast.makeText(getApplicationContext(), "Choose '" + this.getString(R.string.appName) + "'.", Toast.LENGTH_LONG).show();
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivity(intent);
			}
			break;
			
		case R.id.wallpaper_setting:
			Intent setPref = new Intent().setClass(getApplicationContext(), LiveWallpaperSettings.class);
	    	setPref.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	startActivity(setPref);
			break;
			
		case R.id.my_apps:
			// The market scheme is handled by an installed store app; if no app can handle it,
			// startActivity throws ActivityNotFoundException.
			final String url = "market://search?q=pub:Example+Publisher";
			Intent myApps = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// CLEAR_WHEN_TASK_RESET makes the opened screen be cleared from this task when the app
			// is relaunched from the home screen, so the user comes back to this launcher; the
			// social links below use the same flags.
			myApps.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(myApps);
			break;
			
		case R.id.launcher_googleplus:
			final String googleplusProfile = "https://plus.google.com/u/0/b/100000000000000000000/100000000000000000000/posts";
			Intent gplus = new Intent(Intent.ACTION_VIEW, Uri.parse(googleplusProfile));
			gplus.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(gplus);
			break;
			
		case R.id.launcher_facebook:
			final String facebookPage = "https://facebook.com/ExampleStudio";
			Intent fb = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookPage));
			fb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(fb);
			break;
			
		case R.id.launcher_twitter:
			final String twitterProfile = "https://twitter.com/ExampleStudio";
			Intent twt = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterProfile));
			twt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(twt);
			break;
		}
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    startAppAdLauncher.onResume();
	}

	@Override
	public void onPause() {
	    super.onPause();
	    startAppAdLauncher.onPause();
	}
	
	@Override
	public void onBackPressed() {
		// Passed to the ad object before super, because super.onBackPressed finishes the activity.
		startAppAdLauncher.onBackPressed();
		super.onBackPressed();
	}
	
	@Override
	protected void onStop(){
		// onStop and onDestroy only defer to the platform; the ad object is given no stop or
		// destroy call.
		super.onStop();
	}
	
	@Override
    protected void onDestroy(){
    	super.onDestroy();
    }
}
