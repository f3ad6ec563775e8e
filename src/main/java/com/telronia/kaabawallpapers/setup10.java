/*
 * A wallpaper screen built like setup1. Its layout and drawable are looked up by the lowercased
 * class name, and onCreate stores the session start and starts the banner, the consent request and
 * two interstitial loads. The dialog buttons set the wallpaper and then show the preloaded
 * interstitial. Here, showAd gates its interstitial behind three limits: a counter it shares with
 * Wallpaper, lastAdShownTime, and the stored session start.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.InterstitialLoadCallback10;
import app.wallpaper.ui.PageNavigationListener10;
import app.wallpaper.ui.Setup10AdsListener;
import app.wallpaper.ui.SetupConstantRunnable;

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

public class setup10 extends Activity  {
    public static final int initialValue = 0;
    public Button firstButton, secondButton, shareButton;
    public ConsentInformation consentInfo;
    public boolean isLoading = false;
    /**
     * Counted up by both Wallpaper and showAd; only a shown ad in showAd puts it back to 0.
     */
    public int adCounter = 0;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public BannerAdView bannerAd;
    public FrameLayout adContainer;
    public InterstitialAd preloadedInterstitialAd;
    public InterstitialAd interstitialAd;
    /**
     * Starts at 0, so the first eligible call passes the 60-second test, because the current epoch
     * time far exceeds 60000.
     */
    public long lastAdShownTime = 0;

    /**
     * Decodes this screen's drawable once and lets the dialog buttons apply it to home, lock or
     * both.
     */
    public void Wallpaper(View v) {
        adCounter++;
        String activityName = getClass().getSimpleName();
        int resId = getResources().getIdentifier(activityName.toLowerCase(),
                "drawable", getPackageName());
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), resId);

        AlertDialog dialog = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();
        dialog.getWindow().setBackgroundDrawable
                (new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        dialog.findViewById(R.id.btn_home).setOnClickListener(v1 -> {
            applyWallpaper(wm, originalBitmap, true, false);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_lock).setOnClickListener(v1 -> {
            applyWallpaper(wm, originalBitmap, false, true);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_both).setOnClickListener(v1 -> {
            applyWallpaper(wm, originalBitmap, true, true);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v1 -> dialog.dismiss());
    }

    /**
     * Example: index 11 resolves the class setup11 in the package named by getPackageName. If no
     * such class exists, the screen logs, shows a toast and is not finished.
     */
    public final void openSetup(int index, int enterAnim, int exitAnim) {
        try {
            String className = getPackageName() + ".setup" + index;
            Class<?> cls = Class.forName(className);
            startActivity(new Intent(this, cls));
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            Log.e("ContentValues", "Activity not found: setup" + index, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    /**
     * The success message depends only on the flags: both set picks the first string, home alone
     * the second, and lock alone the third.
     */
    public final void applyWallpaper(WallpaperManager wm, Bitmap bitmap, boolean home, boolean lock) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bitmap);
                if (home) CompatHelper.setSystemWallpaper(wm, bitmap);
            } else {
                // Before API 24 there is a single target, so one call serves every button.
                wm.setBitmap(bitmap);
            }
            String message;
            if (lock && home) {
                message = getString(2131755014);
            } else if (home) {
                message = getString(2131755010);
            } else {
                message = getString(2131755015);
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The share text is a resource string followed by the package name; the chooser title is
     * another resource string.
     */
    public final void shareImage(File imageFile) {
        Uri uri = FileProvider.getUriForFile(this,
                getString(2131755075), imageFile);
        Intent intent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png",
                Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, getString(2131755011) + getPackageName());
        startActivity(Intent.createChooser(intent, getString(2131755013)));
    }

    /**
     * Each call counts itself, and an ad shows only when all three limits pass. Example: the
     * session started 45 s ago, this is the fifth count and no ad has been shown yet. Then 5 >= 5,
     * 45000 > 40000, and now minus 0 exceeds 60000, so the ad shows, adCounter returns to 0 and
     * lastAdShownTime becomes now. A missing ad when all limits pass leaves the counter as is, so
     * the next call tries again. Unlike setup1, no next ad is loaded here.
     */
    public final void showAd() {
        long currentTime = System.currentTimeMillis();
        adCounter++;

        boolean hasMinimumInteractions = adCounter >= 5;
        boolean hasMinimumTimeSinceLaunch = (currentTime - AdPrefs.getSessionStartTime(this)) > 40000; // 40 seconds
        boolean hasMinimumTimeSinceLastAd = (currentTime - lastAdShownTime) > 60000; // 60 seconds
        if (hasMinimumInteractions && hasMinimumTimeSinceLaunch && hasMinimumTimeSinceLastAd) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
                adCounter = 0;
                lastAdShownTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * Shows the ad held in preloadedInterstitialAd without the limits that showAd applies.
     */
    public final void showInterstitial() {
        if (preloadedInterstitialAd != null) {
            preloadedInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String activityName = getClass().getSimpleName();
        int layoutId = getResources().getIdentifier(activityName.toLowerCase(),
                "layout", getPackageName());
        setContentView(layoutId);

        // Stored before the SDK and ads start, so the 40-second wait in showAd counts from this
        // screen's creation.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        shareButton = findViewById(R.id.share);
        adContainer = findViewById(R.id.adContainer);

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new SetupConstantRunnable(1));

        // Initialize Banner Ad
        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 1));

        // Consent flow
        consentInfo = AdsHelper.getConsentInformation(this);
        ConsentParams params = new ConsentParams();
        // The same listener class is passed twice, as separate instances.
        consentInfo.requestConsentInfoUpdate(this, params,
                new Setup10AdsListener(this),
                new Setup10AdsListener(this));

        // Load Interstitial
        AdRequest request = new AdRequest(new AdRequestBuilder(0));
        // Both loads share the request; results arrive through listeners with indices 0 and 1.
        InterstitialAd.load(this, getString(2131755078),
                request, new InterstitialLoadCallback10(this, 0));

        InterstitialAd.load(this, getString(2131755079),
                request, new InterstitialLoadCallback10(this, 1));

        // Button listeners
        firstButton.setOnClickListener(new PageNavigationListener10(this, 0));
        secondButton.setOnClickListener(new PageNavigationListener10(this, 1));
        shareButton.setOnClickListener(new PageNavigationListener10(this, 2));
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super here, and in the matching callbacks it is paused
        // before super and resumed after it.
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

    /**
     * The back press is swallowed with no super call; this screen is left through openSetup.
     */
    @Override
    public final void onBackPressed() {
    }

}
