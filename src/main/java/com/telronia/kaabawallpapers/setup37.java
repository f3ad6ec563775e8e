/*
 * Runs one wallpaper screen. onCreate loads the layout named after the lowercased class name,
 * starts the ads SDK, attaches a top banner, requests a consent update, loads two interstitials
 * and wires three buttons. Wallpaper decodes the drawable with the same name and opens a dialog
 * whose buttons hand that bitmap to listeners that can call applyWallpaper, which sets it and then
 * shows the interval interstitial. showTimedInterstitial gates a second ad on the shared
 * clickCount, the session start kept in AdPrefs and lastAdTime. launchSetup jumps to a sibling
 * screen chosen by number.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.WallpaperApplyClickListenerAlt;
import app.wallpaper.ui.AdSdkInitListenerAlt2;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.SetupSlideClickListener;
import app.wallpaper.ui.InterstitialLoadListener37;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.ImageUtils;

import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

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

import app.prefs.AdPrefs;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

public class setup37 extends Activity {

    public Button firstButton, secondButton, thirdButton;
    public BannerAdView adView;
    public FrameLayout adContainer;

    /**
     * Nothing in this class assigns this field, so it stays null until other code sets it;
     * showInterstitial checks for null before use.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd timedInterstitialAd;
    public boolean ready = false;
    public ConsentInformation consentInformation;
    /**
     * Incremented by both Wallpaper and showTimedInterstitial and reset only after a timed ad
     * shows, so wallpaper taps also count toward the five-click threshold.
     */
    public int clickCount = 0;
    /**
     * Epoch milliseconds of the last timed ad. Starting at 0 makes the first gap roughly the
     * current epoch time, so the 60-second check passes on the first attempt.
     */
    public long lastAdTime = 0;

    public final AtomicBoolean loadInProgress = new AtomicBoolean(false);

    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For this class the name looked up is "setup37"; getIdentifier returns 0 when no layout
        // has that name.
        int layoutId = getResources().getIdentifier(
                this.getClass().getSimpleName().toLowerCase(), "layout", getPackageName());
        setContentView(layoutId);

        // Record creation time to defer interstitials for first 40s
        long nowMs = System.currentTimeMillis();
        // showTimedInterstitial reads this back through AdPrefs, so every onCreate, including one
        // after the activity is recreated, restarts the delay.
        AdPrefs.setSessionStartTime(this, nowMs);

        firstButton  = findViewById(R.id.first_button);
        secondButton = findViewById(R.id.second_button);
        thirdButton  = findViewById(R.id.third_button);
        adContainer  = findViewById(R.id.ad_container_top);

        // Initialize Mobile Ads
        MobileAds.initialize(this, new SetupInitCallback(defaultIndex));

        // BannerAdView
        adView = new BannerAdView(this);
        adContainer.addView(adView);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, defaultIndex));

        // Request consent
        consentInformation = AdsHelper.getConsentInformation(this);
        ConsentParams params = new ConsentParams();
        // Each callback argument gets its own instance of the same listener class, built on this
        // activity.
        consentInformation.requestConsentInfoUpdate(this, params,
                new AdSdkInitListenerAlt2(this),
                new AdSdkInitListenerAlt2(this));

        // One request object is built here and reused for both interstitial loads below.
        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(builder);

        // Load interval interstitial
        InterstitialAd.load(this,
                getString(R.string.AdMob_interstitialAdInterval_id),
                adRequest,
                new InterstitialLoadListener37(this, defaultIndex));
        // Load timed interstitial
        InterstitialAd.load(this,
                getString(R.string.AdMob_InterstitialAdTimed_id),
                adRequest,
                new InterstitialLoadListener37(this, 1));

        // All three buttons share one listener class, and only the index 0, 1 or 2 tells them
        // apart.
        firstButton.setOnClickListener(new SetupSlideClickListener(this, defaultIndex));
        secondButton.setOnClickListener(new SetupSlideClickListener(this, 1));
        thirdButton.setOnClickListener(new SetupSlideClickListener(this, 2));
    }

    /** Ignores the back button. */
    @Override
    public final void onBackPressed() {
    }

    /**
     * The view argument is not read. The drawable named after the class is decoded again on every
     * tap, and decodeResource returns null if it cannot be decoded.
     */
    public void Wallpaper(View v) {
        clickCount++;
        int imgRes = getResources().getIdentifier(
                this.getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imgRes);
        AlertDialog dialog = new AlertDialog.Builder(
                this, R.style.CustomAlertDialog)
                .setView(getLayoutInflater().inflate(R.layout.bottom_sheet_wallpaper, null))
                .create();
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A dialog installs its content view when it is shown, so the findViewById calls below
        // must come after show() or they would return null.
        dialog.show();
        WallpaperManager mgr = WallpaperManager.getInstance(this);
        // Home passes 1, lock passes 0 and both passes 2, and each listener gets the same manager,
        // bitmap and dialog.
        dialog.findViewById(R.id.btn_home)
                .setOnClickListener(new WallpaperApplyClickListenerAlt(
                        this, mgr, bitmap, dialog, 1));
        dialog.findViewById(R.id.btn_lock)
                .setOnClickListener(new WallpaperApplyClickListenerAlt(
                        this, mgr, bitmap, dialog, defaultIndex));
        dialog.findViewById(R.id.btn_both)
                .setOnClickListener(new WallpaperApplyClickListenerAlt(
                        this, mgr, bitmap, dialog, 2));
        dialog.findViewById(R.id.btn_cancel)
                .setOnClickListener(new DismissDialogListener(dialog, defaultIndex));
    }

    /**
     * For example, number 38 gives getPackageName() + ".setup38". overridePendingTransition must
     * follow startActivity to apply to that launch, and finish removes this screen from the back
     * stack.
     */
    public final void launchSetup(int number, int enterAnim, int exitAnim) {
        try {
            String candidate = getPackageName() + ".setup" + number;
            Class<?> target = Class.forName(candidate);
            startActivity(new Intent(this, target));
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            // When the class is missing, nothing is started or finished, so the user stays here
            // after the toast.
            ImageUtils.logError("Activity not found: setup", number, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes to a fixed file name, so each call overwrites the last file. PNG ignores the quality
     * value of 100. The stream closes even if compress throws, and IOException passes to the
     * caller.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    /**
     * From API 24 the lock and home targets are set separately, as flagged. Below that, one
     * setBitmap call runs whatever the flags are. Any exception shows "Wallpaper failed" and skips
     * the interstitial.
     */
    public final void applyWallpaper(WallpaperManager manager, Bitmap bitmap, boolean home, boolean lock) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock)  CompatHelper.setLockWallpaper(manager, bitmap);
                if (home)  CompatHelper.setSystemWallpaper(manager, bitmap);
            } else {
                manager.setBitmap(bitmap);
            }
            // Both flags select the "both" text and home alone the "home" text. Any other case,
            // including lock alone or neither flag, selects the "lock" text.
            String msg = lock && home
                    ? getString(R.string.wall_both_success)
                    : home
                    ? getString(R.string.wall_home_success)
                    : getString(R.string.wall_lock_success);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareImage(File file) {
        // The authority from resources must match a FileProvider declared for the app, and the
        // file must lie in a path it exposes; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider), file);
        Intent intent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_caption) + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }

    /**
     * Example: clickCount 4 before the call, screen created 50 s ago, lastAdTime 0. The count
     * becomes 5, 50 000 > 40 000, and the gap exceeds 60 000, so the ad shows and the counter and
     * timer reset. Exactly 40 000 or 60 000 ms does not pass.
     */
    public final void showTimedInterstitial() {
        long currentTime = System.currentTimeMillis();
        clickCount++;

        long timeSinceCreate = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;

        if (clickCount >= 5
                && timeSinceCreate > 40_000
                && timeSinceLastAd > 60_000) {
            if (timedInterstitialAd != null) {
                timedInterstitialAd.show(this);
                clickCount = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }


    /**
     * Unlike the timed ad, no counter or time gate applies here.
     */
    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override public final void onPause() {
        // The banner pauses before the superclass call, resumes after it, and is destroyed before
        // the activity is torn down.
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override public final void onDestroy() {
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
