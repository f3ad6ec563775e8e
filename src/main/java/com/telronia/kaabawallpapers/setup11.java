/*
 * Displays the wallpaper named after this class, setup11, and lets the user set it as home, lock
 * or both from a dialog, after which the preloaded interstitial is shown. onCreate stores the
 * session start, adds a banner, requests consent and starts two interstitial loads before wiring
 * the three buttons. showAd shows interstitialAd only after at least five counts, more than 40 s
 * from the stored session start and more than 60 s since the last ad, keeping adCounter and
 * lastAdShownTime between calls.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.InterstitialListener11;
import app.wallpaper.ui.Setup11AdConsentListener;
import app.wallpaper.ui.Setup11PageClickListener;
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

public class setup11 extends Activity {
    public static final int initialValue = 0;
    public Button firstButton, secondButton, shareButton;
    public ConsentInformation consentInfo;
    public boolean isLoading = false;
    /**
     * Increased by Wallpaper and by every showAd call; showAd sets it to 0 after showing an ad.
     */
    public int adCounter = 0;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public BannerAdView bannerAd;
    public FrameLayout adContainer;
    public InterstitialAd preloadedInterstitialAd;
    public InterstitialAd interstitialAd;
    /**
     * Epoch milliseconds of the last interstitial shown by showAd; 0 means none yet.
     */
    public long lastAdShownTime = 0;

    /**
     * The decoded image is shared by all three apply buttons of the dialog.
     */
    public void Wallpaper(View v) {
        adCounter++;
        String activityName = getClass().getSimpleName();
        // For this class the lookup name is setup11; 0 comes back if no drawable has that name.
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
     * Finishes this screen only when Class.forName finds the target class; an unknown index keeps
     * the user here with a toast and a logged error.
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

    /**
     * Each call overwrites screenshot.png in the app's external files directory.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    /**
     * Example on API 24 and later: home=true, lock=false sets only the home wallpaper, picks the
     * second message and then calls showInterstitial. An exception from either set ends in the
     * failure toast with no interstitial.
     */
    public final void applyWallpaper(WallpaperManager wm, Bitmap bitmap, boolean home, boolean lock) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bitmap);
                if (home) CompatHelper.setSystemWallpaper(wm, bitmap);
            } else {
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
     * The file must sit under a path that the FileProvider with this authority exposes, or
     * getUriForFile throws.
     */
    public final void shareImage(File imageFile) {
        Uri uri = FileProvider.getUriForFile(this,
                getString(2131755075), imageFile);
        Intent intent = ImageUtils.createShareIntent(Intent.ACTION_SEND,
                "image/png", Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, getString(2131755011) + getPackageName());
        startActivity(Intent.createChooser(intent, getString(2131755013)));
    }

    /**
     * Example of the limits: adCounter goes from 4 to 5, but the session started 30 s ago, and
     * 30000 is not over 40000, so nothing shows and the counter stays at 5. A call at 41 s then
     * counts 6 and passes. After a show, a new ad needs at least five further counts and more than
     * 60 s. This method starts no reload.
     */
    public final void showAd() {
        long currentTime = System.currentTimeMillis();
        adCounter++;

        boolean hasMinimumInteractions = adCounter >= 5;
        boolean hasMinimumTimeSinceLaunch = (currentTime - AdPrefs.getSessionStartTime(this)) > 40000;
        boolean hasMinimumTimeSinceLastAd = (currentTime - lastAdShownTime) > 60000;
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
     * preloadedInterstitialAd is not assigned in this class, so unless it is set from outside,
     * only the log line runs.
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

        // Reset on every creation, so the 40-second wait in showAd restarts each time this screen
        // is opened.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        shareButton = findViewById(R.id.share);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new SetupConstantRunnable(2));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 2));

        consentInfo = AdsHelper.getConsentInformation(this);
        ConsentParams params = new ConsentParams();
        // Two fresh listener instances serve as the two callbacks.
        consentInfo.requestConsentInfoUpdate(this, params,
                new Setup11AdConsentListener(this),
                new Setup11AdConsentListener(this));

        // The request is built once and reused for both interstitial loads, with indices 0 and 1.
        AdRequest request = new AdRequest(new AdRequestBuilder(0));
        InterstitialAd.load(this, getString(2131755078),
                request, new InterstitialListener11(this, 0));



        InterstitialAd.load(this, getString(2131755079),
                request, new InterstitialListener11(this, 1));

        // Index 0, 1 or 2 is the only thing that differs between the three button listeners.
        firstButton.setOnClickListener(new Setup11PageClickListener(this, 0));
        secondButton.setOnClickListener(new Setup11PageClickListener(this, 1));
        shareButton.setOnClickListener(new Setup11PageClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        // Guarded because the banner may not exist if onCreate stopped early.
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
     * With no super call, the system back action never runs on this screen.
     */
    @Override
    public final void onBackPressed() {
    }


}
