/*
 * One gallery screen that loads a layout and a drawable both named after its lowercased class
 * name, sets up a banner ad, a consent request and two interstitial loads, and hands its three
 * buttons to navigation listeners. Wallpaper(View) decodes the screen's drawable and opens a
 * dialog whose choices lead into applyWallpaper, which sets the image and then calls
 * showWallpaperAd. launchSetupActivity replaces this screen with a sibling setupN class found by
 * name. actionCount and lastAdShownTime are shared by Wallpaper and maybeShowNavigationAd to space
 * out the navigation interstitial, while the banner follows the activity's pause, resume and
 * destroy calls.
 */
package com.telronia.kaabawallpapers;

import app.ads.BannerAdView;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class setup18 extends Activity {

	// Ads
	public BannerAdView adView; //Banner ad
	/**
	 * Read only by showWallpaperAd, which treats null as not yet loaded; nothing in this class
	 * assigns it.
	 */
	public app.ads.fullscreen.InterstitialAd wallpaperInterstitialAd; //Interstitial ad
	/**
	 * Read by maybeShowNavigationAd; while it is null that method only logs and leaves its
	 * counters alone.
	 */
	public app.ads.fullscreen.InterstitialAd navigationInterstitialAd; //Interstitial ad
	public FrameLayout adContainer;
	public app.consent.ConsentInformation consentManager;
	public boolean isAdsReady = false;
	public Button firstButton, secondButton, thirdButton;

	/**
	 * Both Wallpaper and maybeShowNavigationAd add one, and only a shown navigation ad resets it
	 * to 0.
	 */
	public int actionCount = 0;
	/**
	 * Starting at 0 makes the 60-second gap check pass on the first attempt.
	 */
	public long lastAdShownTime = 0;

	public static final int NO_FLAGS = 0;

	public final java.util.concurrent.atomic.AtomicBoolean isStarted = new java.util.concurrent.atomic.AtomicBoolean(false);

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String currentActivityClassName = getClass().getSimpleName();
		// For class setup18 this gives "setup18", so a layout of exactly that name must exist,
		// because getIdentifier returns 0 when none does.
		String layoutFileName = currentActivityClassName.toLowerCase();

        // Set the layout based on the current activity's class name
        setContentView(getResources().getIdentifier(layoutFileName, "layout", getPackageName()));
		// Written each time this screen is created, so the 40-second warm-up in
		// maybeShowNavigationAd restarts with every new screen.
		app.prefs.AdPrefs.setSessionStartTime(this, System.currentTimeMillis());
		firstButton = findViewById(R.id.button1);
		secondButton = findViewById(R.id.button2);		
		thirdButton = findViewById(R.id.button3);

		adContainer = findViewById(R.id.adcontainer);

		//Initialize mobile ads sdk
		com.google.android.gms.ads.MobileAds.initialize(this, new app.wallpaper.ui.SetupConstantRunnable(9));

		// Create and add the banner ad view
		adView = new BannerAdView(this);
		adContainer.addView(adView);

		adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
				new app.wallpaper.ui.AdSizeLayoutListener(this, 9));

		// Consent information
		consentManager = app.consent.AdsHelper.getConsentInformation(this);

		app.consentparams.ConsentParams params = new app.consentparams.ConsentParams();
		consentManager.requestConsentInfoUpdate(this, params,
				new app.wallpaper.ui.AdInitListenerD(this),
				new app.wallpaper.ui.AdInitListenerD(this));

		// Load the interstitial ads
		app.ads.AdRequestBuilder builder = new app.ads.AdRequestBuilder(0);
		// A single request object is reused for both interstitial loads below.
		app.ads.AdRequest  adRequest = new app.ads.AdRequest(builder);

		app.ads.fullscreen.InterstitialAd.load(this, getString(R.string.admob_interstital_adid_wallpaper), adRequest,
				new app.wallpaper.ui.InterstitialLoadListenerB(this, 0));

		app.ads.fullscreen.InterstitialAd.load(this, getString(R.string.admob_interstital_adid_navigation), adRequest,
				new app.wallpaper.ui.InterstitialLoadListenerB(this, 1));

		// Setup click listeners
		firstButton.setOnClickListener(new app.wallpaper.ui.PageSwitchClickListenerA(this, 0));
		secondButton.setOnClickListener(new app.wallpaper.ui.PageSwitchClickListenerA(this, 1));
		thirdButton.setOnClickListener(new app.wallpaper.ui.PageSwitchClickListenerA(this, 2));
	}

	public void Wallpaper(View view) {
		actionCount++;
        Resources resources = getResources();

        String currentActivityClassName = getClass().getSimpleName();
		String drawableFileName = currentActivityClassName.toLowerCase();

        // The drawable shares the layout's name, here "setup18", so each screen has one image.
        @DrawableRes int resId = resources.getIdentifier(drawableFileName, "drawable", getPackageName());

        // Decoded once and shared by all three apply listeners, so home, lock and both all write
        // this same bitmap.
        Bitmap defaultsavetoDisk = BitmapFactory.decodeResource(resources, resId);

		AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.RoundDialog).setView(getLayoutInflater().inflate(R.layout.dialog_set, null)).create();
		// A transparent window background lets only the inflated layout's own shape show.
		alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// show() comes before the findViewById calls because the dialog installs its content when
		// it is first shown, and earlier lookups would return null.
		alertDialog.show();

		WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
		
		View homeWall = alertDialog.findViewById(R.id.home_wall);
        // The last argument is 1, 0 and 2 for the home, lock and both buttons in turn.
        homeWall.setOnClickListener(new app.wallpaper.ui.ApplyWallpaperListenerA(this, wallpaperManager, defaultsavetoDisk, alertDialog, 1));
		View lockWall = alertDialog.findViewById(R.id.lock_wall);
        lockWall.setOnClickListener(new app.wallpaper.ui.ApplyWallpaperListenerA(this, wallpaperManager, defaultsavetoDisk, alertDialog, 0));
		View homeAndLock = alertDialog.findViewById(R.id.home_and_lock);
        homeAndLock.setOnClickListener(new app.wallpaper.ui.ApplyWallpaperListenerA(this, wallpaperManager, defaultsavetoDisk, alertDialog, 2));
		View cancel = alertDialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new app.wallpaper.ui.DismissDialogClickListener(alertDialog, 9));
	}

	public final void launchSetupActivity(int setupNumber, int inAnimation, int outAnimation) {
        try {
            String packageName = getPackageName();
            // For setupNumber 19 the name is the package name followed by ".setup19";
            // Class.forName throws if no such class exists.
            String className = packageName + ".setup" + setupNumber;

            Class<?> targetClass = Class.forName(className);
            Intent intent = new Intent(this, targetClass);
            startActivity(intent);
            // Android applies the transition only when it is called right after startActivity, so
            // this order must stay.
            overridePendingTransition(inAnimation, outAnimation);
            finish();
        } catch (ClassNotFoundException e) {
            // On a missing class nothing starts and this screen stays open with a short toast.
            app.wallpaper.ui.ImageUtils.logError("Activity not found: setup", setupNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

	public final File saveScreenshot(Bitmap bitmap) throws IOException {
		// The fixed name means each call overwrites the previous screenshot in the app's external
		// files directory.
		File file = new File(getExternalFilesDir(null), "screenshot.png");
		try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
			// PNG ignores the quality value, and try-with-resources closes the stream even if
			// compress throws.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
		}
		return file;
	}


	public final void applyWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap, boolean applyToHomeScreen, boolean applyToLockScreen) {
		try {
			// From API 24 the lock and home targets are set separately, each only when its flag is
			// true.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				if (applyToLockScreen) {
					app.wallpaper.ui.CompatHelper.setLockWallpaper(wallpaperManager, bitmap);
				}
				if (applyToHomeScreen) {
					app.wallpaper.ui.CompatHelper.setSystemWallpaper(wallpaperManager, bitmap);
				}
			} else {
				// Fallback for older versions
				wallpaperManager.setBitmap(bitmap); // Sets home screen by default
			}

			String message;
			// The message depends only on the flags: both true picks home-and-lock, home alone
			// picks home, and any other case picks lock.
			if (applyToLockScreen && applyToHomeScreen) {
				message = getString(R.string.wallpaper_homeandlockscreen);
			} else if (applyToHomeScreen) {
				message = getString(R.string.wallpaper_homescreen);
			} else {
				message = getString(R.string.wallpaper_lockscreen);
			}

			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			// Any exception above skips the ad and shows the failure toast instead.
			showWallpaperAd();
		} catch (Exception e) {
			Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
		}
	}


	public final void shareScreenshot(File file) {
		String packageName = getPackageName();
		String fileProviderAuthority = getString(R.string.provider);
		// The authority must match a FileProvider in the manifest whose paths cover this file, or
		// getUriForFile throws.
		Uri imageUri = androidx.core.content.FileProvider.getUriForFile(this, fileProviderAuthority, file);

		Intent intent = app.wallpaper.ui.ImageUtils.createShareIntent("android.intent.action.SEND", "image/png", "android.intent.extra.STREAM", imageUri);


		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.default_shared_text) + packageName);
		startActivity(Intent.createChooser(intent, getString(R.string.shared_with_friends)));
	}

	public final void maybeShowNavigationAd() {
		long currentTime = System.currentTimeMillis();
		actionCount++;
		long timeSinceLaunch = currentTime - app.prefs.AdPrefs.getSessionStartTime(this);
		long timeSinceLastAd = currentTime - lastAdShownTime;

		final long ACTION_THRESHOLD = 5;

		final long TIME_SINCE_LAUNCH_THRESHOLD = 40 * 1000;

		final long TIME_SINCE_LAST_AD_THRESHOLD = 60 * 1000;

		// Example: created at t, fifth action at t+45 s, no ad yet: 5 ≥ 5, 45 s > 40 s, and the
		// gap from 0 is huge, so the ad shows. The next one needs five more actions and over 60 s.
		if (actionCount >= ACTION_THRESHOLD &&
				timeSinceLaunch > TIME_SINCE_LAUNCH_THRESHOLD &&
				timeSinceLastAd > TIME_SINCE_LAST_AD_THRESHOLD) {

			if (navigationInterstitialAd != null) {
				navigationInterstitialAd.show(setup18.this);
				// Reset only when an ad is actually shown, so with no ad loaded the count keeps
				// growing and the next call retries.
				actionCount = 0;
				lastAdShownTime = currentTime;
			} else {
				android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
			}
		}
	}


	public final void showWallpaperAd() {
		// Show the interstitial ad if it is ready.
		if (wallpaperInterstitialAd != null) {
			wallpaperInterstitialAd.show(setup18.this);
		} else {
			android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}

	@Override
	public final void onDestroy() {
		if (adView!=null)
			adView.destroy();

		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// The banner pauses before super.onPause and resumes after super.onResume, so it runs only
		// while this screen is in front.
		if (adView!=null)
			adView.pause();

		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (adView!=null)
			adView.resume();
	}

	/**
	 * Without a call to super, the back key never finishes this screen.
	 */
	@Override
	public final void onBackPressed() {
		// Back button disabled
	}
}
