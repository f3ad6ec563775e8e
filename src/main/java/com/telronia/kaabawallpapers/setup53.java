/*
 * Shows one wallpaper screen. onCreate loads a layout named after the lowercased class name,
 * attaches a banner ad, requests consent information and starts loading two interstitials. Tapping
 * the wallpaper opens a transparent dialog whose buttons are bound to listener objects that
 * receive this activity, the wallpaper manager, the decoded bitmap and the dialog. applyWallpaper
 * shows one interstitial after each successful set, while showCountedInterstitial shows the other
 * only once a call count and two time gaps are met.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.prefs.AdPrefs;

import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.Setup53AdsCallback;
import app.wallpaper.ui.Setup53InterstitialCallback;
import app.wallpaper.ui.NavigationClickListener2;
import app.wallpaper.ui.WallpaperSetDialogListener53;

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

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

public class setup53 extends Activity {
    public BannerAdView bannerAd;
    public FrameLayout adContainer;
    public boolean isInitialized = false;
    /**
     * Neither interstitial field is assigned in this class. The show methods check them for null
     * and only log while they are unset.
     */
    public InterstitialAd wallpaperInterstitialAd;
    public Button firstButton, secondButton, thirdButton;
    public ConsentInformation consentInformation;
    public InterstitialAd countInterstitialAd;
    /**
     * These are per-instance values. openSetupActivity finishes this screen and the next one is a
     * new instance, so the count and the last-show time start again at 0.
     */
    public int interstitialCounter = 0;
    public long lastInterstitialTime = 0;
    public static final int DEFAULT_VALUE = 0;
    public final AtomicBoolean isProcessing = new AtomicBoolean(false);

    /**
     * Takes the single View parameter used by layout onClick handlers and ignores it. The counter
     * bump makes opening the dialog count toward the five calls showCountedInterstitial waits for.
     */
    public void Wallpaper(View v) {
        interstitialCounter++;
        String wallpaperName = getClass().getSimpleName().toLowerCase();
        // The drawable is found by name, so a drawable called "setup53" must exist. getIdentifier
        // returns 0 when none does.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(wallpaperName, "drawable", getPackageName()));

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentAlertDialog)
                .setView(getLayoutInflater().inflate(R.layout.wallpaper_dialog, null))
                .create();
        // This runs after create() so the window exists. Clearing its background leaves only the
        // inflated wallpaper_dialog layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // All three set-wallpaper listeners share this manager, bitmap and dialog, and differ only
        // in their last argument.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        dialog.findViewById(R.id.home_but).setOnClickListener(new WallpaperSetDialogListener53(
                this, wallpaperManager, bitmap, dialog, 1));
        dialog.findViewById(R.id.lock_but).setOnClickListener(new WallpaperSetDialogListener53(
                this, wallpaperManager, bitmap, dialog, 0));
        dialog.findViewById(R.id.both_but).setOnClickListener(new WallpaperSetDialogListener53(
                this, wallpaperManager, bitmap, dialog, 2));
        dialog.findViewById(R.id.cancel_but).setOnClickListener(new DismissDialogListener(dialog,18));
    }

    /**
     * Builds the target class name from the package, "setup" and the number, so 54 becomes
     * "<package>.setup54". The transition override follows startActivity, and finish() keeps this
     * screen off the back stack. If the class is missing, the error is logged, a toast is shown
     * and this screen stays open.
     */
    public final void openSetupActivity(int setupNumber, int enterAnim, int exitAnim) {
        try {
            Class<?> clazz = Class.forName(getPackageName() + ".setup" + setupNumber);
            Intent intent = new Intent(this, clazz);
            startActivity(intent);
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", setupNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses a fixed file name, so each call overwrites the previous image. try-with-resources
     * closes the stream even if compress throws.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File screenshot = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return screenshot;
    }

    /**
     * Any exception skips both the success toast and the interstitial, and shows "Wallpaper
     * failed" instead.
     */
    public final void applyWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap, boolean home, boolean lock) {
        try {
            // From Android N on, each flag sets its own target. Older versions call setBitmap
            // once, whatever the flags are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wallpaperManager, bitmap);
                if (home) CompatHelper.setSystemWallpaper(wallpaperManager, bitmap);
            } else wallpaperManager.setBitmap(bitmap);
            // Both flags true gives the combined message and home alone gives the home message.
            // Every other case, including both false, gives the lock message.
            Toast.makeText(this, lock && home ?
                    getString(R.string.wallpaper_set_success) : home ?
                    getString(R.string.home_wallpaper_set_success) :
                    getString(R.string.lock_wallpaper_set_success), Toast.LENGTH_SHORT).show();
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getUriForFile throws IllegalArgumentException unless the authority string matches a declared
     * FileProvider that shares this file's directory.
     */
    public final void shareImage(File file) {
        Uri imageUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), file);
        Intent shareIntent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png",
                Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_prefix) + getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_wallpaper)));
    }

    /**
     * Shows the ad only after at least 5 counted calls, more than 40000 ms since the stored
     * session start and more than 60000 ms since the last show. Example: the counter goes from 4
     * to 5, the session is 50 s old and lastInterstitialTime is 0, so all three checks pass. If
     * the ad is null, the counter keeps rising and the next call retries.
     */
    public final void showCountedInterstitial() {
        long currentTime = System.currentTimeMillis();
        interstitialCounter++;
        if (interstitialCounter >= 5 && currentTime - AdPrefs.getSessionStartTime(this) > 40000 && (currentTime - lastInterstitialTime) > 60000) {
            if (countInterstitialAd != null) {
                countInterstitialAd.show(this);
                interstitialCounter = 0;
                lastInterstitialTime = currentTime;
            } else Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * There is no counting or timing here. The only caller in this class is applyWallpaper after a
     * successful set.
     */
    public final void showInterstitial() {
        if (wallpaperInterstitialAd != null) wallpaperInterstitialAd.show(this);
        else Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null. It is
        // looked up as "setup53".
        setContentView(getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName()));
        // showCountedInterstitial reads this time back, so each newly created screen restarts its
        // 40-second wait.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());
        firstButton = findViewById(R.id.back_but);
        secondButton = findViewById(R.id.pass_but);
        thirdButton = findViewById(R.id.share_but);
        adContainer = findViewById(R.id.banner_fragment_container);

        MobileAds.initialize(this, new SetupInitCallback(18));
        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this,18));

        consentInformation = AdsHelper.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentParams(), new Setup53AdsCallback(this), new Setup53AdsCallback(this));

        // One request serves both loads. Each load gets its own callback, told apart by the last
        // argument.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(requestBuilder);

        InterstitialAd.load(this, getString(R.string.interstitial_wallpaper_id), adRequest,
                new Setup53InterstitialCallback(this, 0));

        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest,
                new Setup53InterstitialCallback(this, 1));

        // Set click listeners
        firstButton.setOnClickListener(new NavigationClickListener2(this, 0));
        secondButton.setOnClickListener(new NavigationClickListener2(this, 1));
        thirdButton.setOnClickListener(new NavigationClickListener2(this, 2));
    }

    /**
     * The null checks here and in onPause and onResume skip banner calls when no banner was
     * created.
     */
    @Override public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override public final void onPause() {
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

    /**
     * super is not called, so the back key does nothing on this screen.
     */
    @Override public final void onBackPressed() {}
}
