/*
 * Wallpaper screen activity that pairs one drawable with a banner ad, two interstitials and a
 * consent request. onCreate inflates the layout named after the lowercased class, saves the
 * session start through AdPrefs, starts the ads SDK, adds the banner, loads both interstitials and
 * attaches indexed listeners to buttons m1, m2 and m3. Wallpaper(View) opens a transparent dialog
 * whose buttons get the decoded bitmap, and applyWallpaper sets it, confirms with a toast and
 * tries the wallpaper interstitial. showInterstitialIfDue shares clickCount with Wallpaper and
 * checks it against the stored start time and lastAdTime before showing the other interstitial.
 * openSetup jumps to another setupN class by name, and saveScreenshot and shareScreenshot export a
 * PNG through a chooser.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.AdsInitListener5;
import app.wallpaper.ui.PagerListener5;
import app.wallpaper.ui.WallpaperApplyListener5;
import app.wallpaper.ui.InterstitialLoadCallbackB;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.ImageUtils;

import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

import app.prefs.AdPrefs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

public class setup5 extends Activity {

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public InterstitialAd wallpaperInterstitialAd;
    public BannerAdView bannerAd;
    public ConsentInformation consentForm;

    /**
     * Bumped by Wallpaper and by showInterstitialIfDue; only a shown interstitial resets it, so
     * opening the dialog also moves toward the five-click threshold.
     */
    public int clickCount = 0;
    /**
     * Zero before any ad, so the first 60 s gap check always passes and the first ad waits only on
     * clicks and the 40 s launch delay.
     */
    public long lastAdTime = 0;

    public static final int defaultFlag = 0;

    public final AtomicBoolean inProgress = new AtomicBoolean(false);

    public boolean initialized = false;

    public void Wallpaper(View view) {
        clickCount++;

        // Get resource id using activity name dynamically
        int resId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        // Here the lookup resolves a drawable named "setup5"; this one bitmap is passed to all
        // three apply listeners.
        Bitmap wallpaperImage = BitmapFactory.decodeResource(getResources(), resId);

        // Built from a theme resource and a layout inflated with no parent view.
        AlertDialog d = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null)).create();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The buttons are looked up only after show(), once the dialog's content view exists.
        d.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);
        // The apply listeners share the manager, bitmap and dialog and differ only in the integer
        // passed last.
        d.findViewById(R.id.btn_home).setOnClickListener(new WallpaperApplyListener5(this, wm, wallpaperImage, d, 1));
        d.findViewById(R.id.btn_lock).setOnClickListener(new WallpaperApplyListener5(this, wm, wallpaperImage, d, 0));
        d.findViewById(R.id.btn_both).setOnClickListener(new WallpaperApplyListener5(this, wm, wallpaperImage, d, 2));
        d.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(d, 14));
    }

    public final void openSetup(int setupNumber, int smallIn, int smallOut) {
        try {
            String packageName = getPackageName();
            // setupNumber 48 yields "<package>.setup48"; an unknown number throws
            // ClassNotFoundException, which is logged and toasted while this screen stays open.
            String activityName = packageName + ".setup" + setupNumber;
            Class<?> activityClass = Class.forName(activityName);
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            // The transition override follows startActivity so it replaces the default animation,
            // and finish() removes this screen so setups replace each other instead of stacking.
            overridePendingTransition(smallIn, smallOut);
            finish();
        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", setupNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // The fixed name in the app-specific external files directory means only the latest
        // screenshot is kept.
        File screenshotFile = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(screenshotFile)) {
            // PNG ignores the quality argument; the stream is closed even on failure, and
            // IOException is passed to the caller.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return screenshotFile;
    }

    public final void applyWallpaper(WallpaperManager wm, Bitmap wallpaperImage, boolean setHome, boolean setLock) {
        try {
            // From Android N on, each flag controls its own target; on older versions setBitmap
            // runs no matter which flags are set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (setLock) CompatHelper.setLockWallpaper(wm, wallpaperImage);
                if (setHome) CompatHelper.setSystemWallpaper(wm, wallpaperImage);
            } else wm.setBitmap(wallpaperImage);

            // With both flags true the toast uses 2131755014; home alone uses 2131755010; lock
            // alone or neither uses 2131755015.
            String msg = setLock && setHome ?
                    getString(2131755014) :
                    setHome ? getString(2131755010) : getString(2131755015);

            Toast.makeText(setup5.this, msg, Toast.LENGTH_SHORT).show();
            // Reached only after the wallpaper calls succeed; an exception skips both the success
            // toast and the ad.
            showWallpaperInterstitial();
        } catch (Exception e) {
            Toast.makeText(setup5.this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareScreenshot(File screenshotFile) {
        // The authority read from string 2131755075 must match a manifest FileProvider whose paths
        // include this directory, otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getString(2131755075), screenshotFile);
        Intent shareIntent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri);
        // The share text is string 2131755011 followed directly by the package name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(2131755011) + getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(2131755013)));
    }

    public final void showInterstitialIfDue() {
        long currentTime = System.currentTimeMillis();
        clickCount++;
        // Measured from the start time saved in this activity's onCreate, so each setup screen
        // opened restarts the 40 s wait.
        long sinceLaunch = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;

        // Show only after 5 clicks, 40 s after launch and 60 s after the last interstitial
        if (clickCount >= 5 && sinceLaunch > 40_000 && timeSinceLastAd > 60_000) {
            // Example: the fifth click 41 s after launch with no earlier ad passes; if the ad is
            // null nothing is reset, so the next click tries again.
            if (interstitialAd != null) {
                interstitialAd.show(setup5.this);
                clickCount = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showWallpaperInterstitial() {
        // Tried after every successful apply with no counters involved; nothing in this class
        // assigns the field, so it stays null until other code stores a loaded ad.
        if (wallpaperInterstitialAd != null) {
            wallpaperInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get layout id using activity name dynamically
        int layoutId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName());
        // The lookup resolves a layout named "setup5".
        setContentView(layoutId);
        long Time = System.currentTimeMillis();
        // Saved before any ad loads so the launch-delay test has a reference time.
        AdPrefs.setSessionStartTime(this, Time);

        // Initialize buttons
        firstButton = findViewById(R.id.m1);
        secondButton = findViewById(R.id.m2);
        thirdButton = findViewById(R.id.m3);

        // Find the banner ad container
        adContainer = findViewById(R.id.ad_container);

        // MobileAds.initialize starts the ads SDK and reports completion to the given callback
        // object.
        MobileAds.initialize(this, new SetupInitCallback(14));

        // Create and add the banner AdView
        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        // The global layout listener is called after layout passes, once the container has a
        // measured size.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 14));

        // Get the consent information instance
        consentForm = AdsHelper.getConsentInformation(this);

        // Set consent params and request consent info update
        ConsentParams consentParams = new ConsentParams();
        // Two separate AdsInitListener5 objects wrapping this activity are supplied as the last
        // two arguments.
        consentForm.requestConsentInfoUpdate(
                this,
                consentParams,
                new AdsInitListener5(this),
                new AdsInitListener5(this));
        // This AdRequest is reused for both interstitial loads.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));

        // Load interstitial ads
        InterstitialAd.load(this,
                getString(2131755078),
                adRequest,
                new InterstitialLoadCallbackB(this, 0));

        // The second load differs from the first only in its ad unit id string and the callback
        // index 1.
        InterstitialAd.load(this,
                getString(2131755079),
                adRequest,
                new InterstitialLoadCallbackB(this, 1));

        // Setup button listeners
        firstButton.setOnClickListener(new PagerListener5(this, 0));
        // Each button gets a PagerListener5 holding this activity, told apart by index 0, 1 or 2.
        secondButton.setOnClickListener(new PagerListener5(this, 1));
        thirdButton.setOnClickListener(new PagerListener5(this, 2));
    }

    /**
     * Since super is never called, the system Back press does not finish this activity.
     */
    @Override
    public final void onBackPressed() {
        // Back button disabled
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity; the null check covers an onCreate that
        // failed before the banner was created.
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner pauses before super.onPause and resumes only after super.onResume, keeping it
        // inactive while the activity is paused.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }
}
