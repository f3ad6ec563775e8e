/*
 * Shows one page of a wallpaper setup sequence whose layout and drawable resources are both named
 * after the lowercased class name, "setup27". onCreate stores a session start time, places a
 * banner in the bannerad container, asks for consent information, loads two interstitials and
 * assigns numbered click listeners to three buttons. Wallpaper lets the user pick home, lock or
 * both, and applyWallpaper sets the image and then shows the wallpaper interstitial.
 * maybeShowInterstitial shows the main interstitial only under count and time limits, and
 * openActivity moves to another setupN page, finishing this one.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.AdsInitListener27;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.InterstitialListener27;
import app.wallpaper.ui.PagerListener27;
import app.wallpaper.ui.SetupConstantRunnable;

import app.prefs.AdPrefs;
import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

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
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class setup27 extends Activity {

    public InterstitialAd mainInterstitialAd;
    public static final int ZERO_VALUE = 0;

    public BannerAdView bannerAd;
    public FrameLayout adContainer;
    /**
     * Raised by Wallpaper and maybeShowInterstitial; only a shown main interstitial sets it back
     * to zero.
     */
    public int actionCount = 0;
    /**
     * Time of the last main interstitial in epoch milliseconds. Its initial 0 makes the 60 second
     * spacing check pass the first time.
     */
    public long lastAdTime = 0;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public InterstitialAd wallpaperInterstitialAd;
    public ConsentInformation consentInformation;
    public boolean adsEnabled = false;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Takes a View so it can be wired as a click handler; the view is not used.
     */
    public void Wallpaper(View view) {
        actionCount++;

        // Get current activity's drawable
        int resId = getResources().getIdentifier(
                this.getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        // If the lookup found nothing, resId is 0. The decoded bitmap is shared by every apply
        // button in the dialog.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);

        // Show wallpaper option dialog
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.RoundedDialog)
                .setView(getLayoutInflater().inflate(R.layout.layout_wallpaertoselect, null))
                .create();
        Window window = dialog.getWindow();
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog's views exist only after show(), which is why the button lookups come after
        // it.
        dialog.show();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // Boolean order is (home, lock). Applying leaves the dialog open, and only the cancel
        // button closes it.
        dialog.findViewById(R.id.button_both).setOnClickListener(v -> applyWallpaper(wallpaperManager, bitmap, true, true));
        dialog.findViewById(R.id.button_home).setOnClickListener(v -> applyWallpaper(wallpaperManager, bitmap, true, false));
        dialog.findViewById(R.id.button_lock).setOnClickListener(v -> applyWallpaper(wallpaperManager, bitmap, false, true));
        dialog.findViewById(R.id.button_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    // ✅ Navigate to Activity by name
    public final void openActivity(int id, int animationIn, int animationOut) {

        try {
            // Builds the package name plus ".setup" plus id, so id 28 resolves to the class
            // setup28 in this package.
            Class<?> targetClass = Class.forName(getPackageName() + ".setup" + id);

            Intent intent = new Intent(setup27.this, targetClass);
            startActivity(intent);
            // Calling this right after startActivity makes the animations apply to that launch;
            // finish() removes this page.
            overridePendingTransition(animationIn, animationOut);
            finish();

        } catch (ClassNotFoundException e) {
            // A missing class starts nothing and keeps this page open, with a short toast.
            Log.e("ContentValues", "Activity not found: setup" + id, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves a PNG named "screenshot.png" in the app's external files directory, replacing an
     * earlier one. The quality argument has no effect on lossless PNG. IOException propagates to
     * the caller.
     */
    public final File saveScreenshot(Bitmap source) throws IOException {
        File f = new File(getExternalFilesDir(null), "screenshot.png");
        FileOutputStream out = new FileOutputStream(f);
        try {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // The finally block closes the stream even when compress throws.
            out.close();
        }
        return f;
    }
    public final void applyWallpaper(WallpaperManager wm, Bitmap bitmap, boolean home, boolean lock) {
        try {
            // API 24 (N) and later can target home and lock separately. Older versions use
            // setBitmap, which ignores both flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bitmap);
                if (home) CompatHelper.setSystemWallpaper(wm, bitmap);
            } else wm.setBitmap(bitmap);
            // (true, true) selects wallpaper_applied, (true, false) selects home_applied, and
            // (false, true) falls through to lock_applied.
            String message = lock && home ? getString(R.string.wallpaper_applied) :
                    home ? getString(R.string.home_applied) : getString(R.string.lock_applied);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // Only reached after both wallpaper calls succeed, and not subject to
            // maybeShowInterstitial's limits.
            showInterstitial();

        } catch (Exception e) {
            // Any failure in the wallpaper calls lands here, and no interstitial follows.
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareImage(File file) {
        // Throws IllegalArgumentException when the file lies outside the paths configured for this
        // FileProvider authority.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider), file);
        Intent share = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri);

        // The package name is concatenated straight onto share_text.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + getPackageName());
        startActivity(Intent.createChooser(share, getString(R.string.choose_app)));
    }
    /**
     * All three conditions must hold: a count of at least 5, more than 40 s since the stored
     * session start, and more than 60 s since the last ad. Example: lastAdTime is 50 s ago and
     * everything else qualifies. Then 50000 ≤ 60000, nothing shows, and the count keeps rising.
     * When the ad is null the count is not reset either.
     */
    public final void maybeShowInterstitial() {

        long now = System.currentTimeMillis();
        actionCount++;

        long diff = now - AdPrefs.getSessionStartTime(this);
        long sinceLast = now - lastAdTime;

        if (actionCount >= 5
                && diff > 40000
                && sinceLast > 60000) {

            if (mainInterstitialAd != null) {
                mainInterstitialAd.show(this);
                actionCount = 0;
                lastAdTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * Shows the wallpaper ad whenever it is non-null, with no counting or timing.
     */
    public final void showInterstitial() {

        if (wallpaperInterstitialAd != null) {

            wallpaperInterstitialAd.show(this);

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getResources().getIdentifier(
                this.getClass().getSimpleName().toLowerCase(),
                "layout",
                getPackageName()
        );
        // Must precede the findViewById calls, which search this content view.
        setContentView(layoutId);

        // Replaces the stored start time on each creation, so maybeShowInterstitial's 40 second
        // window restarts here.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);

        adContainer = findViewById(R.id.bannerad);

        // The same value 19 is also given to AdSizeLayoutListener.
        MobileAds.initialize(this, new SetupConstantRunnable(19));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdSizeLayoutListener(this, 19));

        consentInformation = AdsHelper.getConsentInformation(this);

        ConsentParams params =
                new ConsentParams();
        // Two separate AdsInitListener27 instances fill the two callback parameters.
        consentInformation.requestConsentInfoUpdate(this, params,
                new AdsInitListener27(this),
                new AdsInitListener27(this));
        // A single request built here serves both interstitial loads.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // This load's listener is given 0 and the wallpaper load's listener 1. Until an ad field
        // is set, the show methods only log.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                adRequest, new InterstitialListener27(this, 0));

        // Second Interstitial Ad (for wallpaper actions)

        InterstitialAd.load(this, getString(R.string.interstitial_wallpaper_ad_unit_id),
                adRequest, new InterstitialListener27(this, 1));

        // A separate listener per button, distinguished only by index 0, 1 or 2.
        firstButton.setOnClickListener(new PagerListener27(this, 0));
        secondButton.setOnClickListener(new PagerListener27(this, 1));
        thirdButton.setOnClickListener(new PagerListener27(this, 2));

    }

    @Override
    public final void onDestroy() {
        // The null check covers an onCreate that stopped before bannerAd was assigned.
        if (bannerAd != null) {
            // The banner is destroyed and paused before the matching super call, but resumed after
            // it.
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * Without a super call, back presses are ignored and this page stays open.
     */
    @Override
    public final void onBackPressed() {}
}
