/*
 * Single-wallpaper activity that wraps one drawable with a banner, two interstitials and a consent
 * update. onCreate chooses the layout by the lowercased class name, records the session start in
 * AdPrefs, builds the banner inside ad_container, requests consent info, loads the interstitials
 * and attaches indexed listeners to buttons m1, m2 and m3. Wallpaper(View) shows a dialog whose
 * apply buttons carry the shared bitmap, and applyWallpaper sets it, shows a toast and tries the
 * wallpaper interstitial. showInterstitialIfDue combines clickCount, the stored session start and
 * lastAdTime to decide when the other interstitial appears. openSetup moves to another setupN by
 * class name, while saveScreenshot and shareScreenshot write a PNG and offer it through a chooser.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.WallpaperSetClickListener;
import app.wallpaper.ui.NavShareClickListener;
import app.wallpaper.ui.AdsInitListener49;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.InterstitialLoadListener49;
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

public class setup49 extends Activity {

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public InterstitialAd wallpaperInterstitialAd;
    public BannerAdView bannerAd;
    public ConsentInformation consentForm;

    /**
     * Counts clicks from both Wallpaper and showInterstitialIfDue; it is cleared only after the
     * interstitial is shown, so a missing ad keeps the count above five.
     */
    public int clickCount = 0;
    /**
     * Zero until the first interstitial, so the 60 s gap test passes at once and the first ad
     * waits only on clicks and the launch delay.
     */
    public long lastAdTime = 0;

    public static final int defaultFlag = 0;

    public final AtomicBoolean inProgress = new AtomicBoolean(false);

    public boolean initialized = false;

    public void Wallpaper(View view) {
        clickCount++;

        // Get resource id using activity name dynamically
        int resId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        // For this class the lookup is a drawable named "setup49"; the bitmap is decoded before
        // the dialog opens and every apply button works on that same object.
        Bitmap wallpaperImage = BitmapFactory.decodeResource(getResources(), resId);

        // The dialog uses a theme resource and a layout inflated with no parent, so the layout's
        // root attributes are applied without a container.
        AlertDialog d = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null)).create();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Showing first installs the dialog's content, which the findViewById calls below depend
        // on.
        d.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);
        // Each apply button gets its own listener over the same manager, bitmap and dialog; only
        // the last argument tells them apart.
        d.findViewById(R.id.btn_home).setOnClickListener(new WallpaperSetClickListener(this, wm, wallpaperImage, d, 1));
        d.findViewById(R.id.btn_lock).setOnClickListener(new WallpaperSetClickListener(this, wm, wallpaperImage, d, 0));
        d.findViewById(R.id.btn_both).setOnClickListener(new WallpaperSetClickListener(this, wm, wallpaperImage, d, 2));
        d.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(d, 13));
    }

    public final void openSetup(int setupNumber, int smallIn, int smallOut) {
        try {
            String packageName = getPackageName();
            // setupNumber 5 gives "<package>.setup5"; Class.forName throws ClassNotFoundException
            // for an unknown number, which the catch turns into a log entry and a toast.
            String activityName = packageName + ".setup" + setupNumber;
            Class<?> activityClass = Class.forName(activityName);
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            // The animation override belongs right after startActivity; finish() then ends this
            // activity so the next setup replaces it rather than stacking on it.
            overridePendingTransition(smallIn, smallOut);
            finish();
        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", setupNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // The same file name in the app-specific external files directory is reused, so a new
        // screenshot replaces the last one.
        File screenshotFile = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(screenshotFile)) {
            // The quality value is ignored for lossless PNG; the stream closes even if compress
            // throws, and write errors reach the caller as IOException.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return screenshotFile;
    }

    public final void applyWallpaper(WallpaperManager wm, Bitmap wallpaperImage, boolean setHome, boolean setLock) {
        try {
            // From Android N on, lock and home targets are set separately per flag; before it,
            // setBitmap is used regardless of the flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (setLock) CompatHelper.setLockWallpaper(wm, wallpaperImage);
                if (setHome) CompatHelper.setSystemWallpaper(wm, wallpaperImage);
            } else wm.setBitmap(wallpaperImage);

            // Example: setHome=true and setLock=false skips the first branch and shows 2131755010;
            // setHome=false with setLock=true falls through to 2131755015.
            String msg = setLock && setHome ?
                    getString(2131755014) :
                    setHome ? getString(2131755010) : getString(2131755015);

            Toast.makeText(setup49.this, msg, Toast.LENGTH_SHORT).show();
            // Called only after a successful apply; any exception jumps to the catch, which shows
            // a toast and no ad.
            showWallpaperInterstitial();
        } catch (Exception e) {
            Toast.makeText(setup49.this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareScreenshot(File screenshotFile) {
        // getUriForFile needs the authority from string 2131755075 to match a manifest
        // FileProvider covering this directory, or it throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getString(2131755075), screenshotFile);
        Intent shareIntent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri);
        // The share text is string 2131755011 with the package name appended directly after it.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(2131755011) + getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(2131755013)));
    }

    public final void showInterstitialIfDue() {
        long currentTime = System.currentTimeMillis();
        clickCount++;
        // Uses the start time this activity's onCreate stored, so moving to another setup screen
        // restarts the 40 s wait.
        long sinceLaunch = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;

        // Show only after 5 clicks, 40 s after launch and 60 s after the last interstitial
        if (clickCount >= 5 && sinceLaunch > 40_000 && timeSinceLastAd > 60_000) {
            // Example: on the fifth click, 50 s after launch and 70 s after the last ad, all tests
            // pass; a null ad only logs, and the counters stay for the next attempt.
            if (interstitialAd != null) {
                interstitialAd.show(setup49.this);
                clickCount = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showWallpaperInterstitial() {
        // Shown on every successful apply without the click and time limits; this class never
        // assigns the field, so it stays null until other code sets a loaded ad.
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
        // The lookup resolves a layout named "setup49".
        setContentView(layoutId);
        long Time = System.currentTimeMillis();
        // Recorded before the ad setup so the 40 s launch test in showInterstitialIfDue always has
        // a start point.
        AdPrefs.setSessionStartTime(this, Time);

        // Initialize buttons
        firstButton = findViewById(R.id.m1);
        secondButton = findViewById(R.id.m2);
        thirdButton = findViewById(R.id.m3);

        // Find the banner ad container
        adContainer = findViewById(R.id.ad_container);

        // MobileAds.initialize starts the ads SDK and reports completion to the given callback
        // object.
        MobileAds.initialize(this, new SetupInitCallback(13));

        // Create and add the banner AdView
        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        // The global layout listener runs after layout passes, when the container's size is known.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 13));

        // Get the consent information instance
        consentForm = AdsHelper.getConsentInformation(this);

        // Set consent params and request consent info update
        ConsentParams consentParams = new ConsentParams();
        // Two separate AdsInitListener49 objects, both holding this activity, are passed as the
        // last two arguments.
        consentForm.requestConsentInfoUpdate(
                this,
                consentParams,
                new AdsInitListener49(this),
                new AdsInitListener49(this));
        // A single AdRequest serves both loads below.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));

        // Load interstitial ads
        InterstitialAd.load(this,
                getString(2131755078),
                adRequest,
                new InterstitialLoadListener49(this, 0));

        // The second load uses another ad unit id string, and the callback index 1 is all that
        // tells it apart from the first.
        InterstitialAd.load(this,
                getString(2131755079),
                adRequest,
                new InterstitialLoadListener49(this, 1));

        // Setup button listeners
        firstButton.setOnClickListener(new NavShareClickListener(this, 0));
        // All three buttons get the same listener type with indices 0, 1 and 2.
        secondButton.setOnClickListener(new NavShareClickListener(this, 1));
        thirdButton.setOnClickListener(new NavShareClickListener(this, 2));
    }

    /**
     * Without a call to super, the system Back press has no effect here.
     */
    @Override
    public final void onBackPressed() {
        // Back button disabled
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy; the null check handles an onCreate that
        // stopped before the banner was built.
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing happens before super.onPause, while onResume resumes the banner only after
        // super.onResume.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }
}
