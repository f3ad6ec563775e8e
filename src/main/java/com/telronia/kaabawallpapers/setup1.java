/*
 * Shows one wallpaper screen whose layout and image are both found by the lowercased class name,
 * so setup1 uses the layout and drawable named setup1. onCreate stores the session start, adds a
 * banner, requests consent information and starts two interstitial loads whose listeners receive
 * this activity. Wallpaper opens a dialog whose buttons call applyWallpaper, which sets the image
 * and then calls showInterstitial. openSetup replaces this screen with a sibling chosen by index,
 * and the back key is ignored.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.PageNavClickListener;
import app.wallpaper.ui.Setup1AdListener;
import app.wallpaper.ui.Setup1InterstitialListener;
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

public class setup1 extends Activity {
    public static final int initialValue = 0;
    public Button firstButton, secondButton, shareButton;
    public ConsentInformation consentInfo;
    public boolean isLoading = false;
    /**
     * Raised by each Wallpaper call and reset to 0 only when showAd shows an ad.
     */
    public int adCounter = 0;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public BannerAdView bannerAd;
    public FrameLayout adContainer;
    /**
     * Not assigned within this class; showInterstitial shows it after a wallpaper is applied.
     */
    public InterstitialAd preloadedInterstitialAd;
    /**
     * Not assigned within this class; read by showAd.
     */
    public InterstitialAd interstitialAd;

    /**
     * The bitmap is decoded once when the dialog opens and shared by the three apply buttons, so
     * each choice sets the identical image.
     */
    public void Wallpaper(View v) {
        adCounter++;
        String activityName = getClass().getSimpleName();
        // getIdentifier yields 0 when no drawable has this exact lowercased class name.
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

        // Each apply button passes a different home/lock pair and then closes the dialog; cancel
        // only closes it.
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
     * Example: index 10 builds the package name plus .setup10 and starts that screen. This screen
     * is finished afterward, so screens replace each other rather than stack; an index with no
     * matching class logs, shows a toast and stays here.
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
     * Writes to one fixed file name and replaces it on each call; the quality of 100 has no effect
     * because PNG is lossless.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    /**
     * On API 24 and later, lock and home are set independently, lock first; older versions make
     * one call that ignores both flags. Example: home=false, lock=true misses the first two tests
     * and takes the third message. The interstitial follows only a successful set, and any
     * exception skips it and shows the failure toast instead.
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
     * getUriForFile throws IllegalArgumentException when the file lies outside the paths
     * configured for that provider authority.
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
     * Shows whatever interstitialAd holds, with no count or time limits, then resets the counter
     * and starts the next load with listener index 2. When the field is null, nothing is shown and
     * no load starts.
     */
    public final void showAd() {
        Log.d("AD_DEBUG", "showAd called - Counter: " + adCounter + ", Ad ready: " + (interstitialAd != null));
        if (interstitialAd != null) {
            interstitialAd.show(this);
            adCounter = 0;
            long currentTime = System.currentTimeMillis();

            // Load next ad
            InterstitialAd.load(this, getString(2131755078),
                    new AdRequest(new AdRequestBuilder(0)), new Setup1InterstitialListener(this, 2));

        }
    }

    /**
     * This method never clears or reloads the field, so repeated calls hand the same object to
     * show.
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
        int layoutId = getResources().getIdentifier(activityName.toLowerCase(), "layout", getPackageName());
        setContentView(layoutId);

        // setup1, setup10 and setup11 each overwrite this value in onCreate, so it reflects the
        // most recently created screen.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        shareButton = findViewById(R.id.share);
        adContainer = findViewById(R.id.adContainer);

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new SetupConstantRunnable(0));

        // Initialize Banner Ad
        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 0));

        // Consent flow
        consentInfo = AdsHelper.getConsentInformation(this);
        ConsentParams params = new ConsentParams();
        // Two separate instances of the same listener class are passed as the two callbacks.
        consentInfo.requestConsentInfoUpdate(this, params,
                new Setup1AdListener(this),
                new Setup1AdListener(this));

        // Load Interstitial
        AdRequest request = new AdRequest(new AdRequestBuilder(0));
        InterstitialAd.load(this, getString(2131755078),
                request, new Setup1InterstitialListener(this, 0));

        InterstitialAd.load(this, getString(2131755079),
                request, new Setup1InterstitialListener(this, 1));

        // Button listeners
        firstButton.setOnClickListener(new PageNavClickListener(this, 0));
        secondButton.setOnClickListener(new PageNavClickListener(this, 1));
        shareButton.setOnClickListener(new PageNavClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        // The null check covers onCreate failing before the banner was created.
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
     * Does not call super, so the back key does nothing here; leaving this screen goes through
     * openSetup.
     */
    @Override
    public final void onBackPressed() {
    }

}
