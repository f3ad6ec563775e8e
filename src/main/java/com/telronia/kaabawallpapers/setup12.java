/*
 * Presents one wallpaper screen whose layout and image are both found by the lowercase class name,
 * setup12, and surrounds it with a banner, a consent request and two interstitial ads. onCreate
 * records the session start, builds the banner, requests consent, starts both interstitial loads
 * and gives each of the three buttons a PageNavListener12 holding this activity. Wallpaper decodes
 * the image and opens an options dialog whose choices go to WallpaperChoiceListener12 with the
 * manager, bitmap and dialog. wallpaperClickCount is shared by Wallpaper and
 * maybeShowClickInterstitial, and startSetupActivity replaces this screen with another setupN
 * activity.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.AdsStartupCallback;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.InterstitialCallback;
import app.wallpaper.ui.PageNavListener12;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.WallpaperChoiceListener12;

import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

import app.prefs.AdPrefs;

public class setup12 extends Activity {
    public BannerAdView bannerAd;
    public ConsentInformation consentManager;
    public boolean initialized = false;
    public android.widget.Button wallpaperButton;
    public android.widget.Button shareButton;
    public android.widget.Button moreButton;
    public InterstitialAd clickInterstitialAd;
    public InterstitialAd wallpaperInterstitialAd;
    /**
     * Shared click counter: Wallpaper and maybeShowClickInterstitial both raise it, and it goes
     * back to 0 only when the click interstitial is shown.
     */
    public int wallpaperClickCount = 0;
    /**
     * Starting at 0 makes the 60-second gap pass on the first eligible click, since currentTime
     * minus 0 far exceeds 60000.
     */
    public long lastInterstitialTime = 0L;
    public final AtomicBoolean adShownFlag = new AtomicBoolean(false);
    public android.widget.FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Class setup12 needs a layout resource named setup12; getIdentifier returns 0 when none
        // exists, so renaming either side breaks setContentView.
        String currentClassName = this.getClass().getSimpleName().toLowerCase();
        int layoutLayoutResID = getResources().getIdentifier(currentClassName, "layout", getPackageName());
        setContentView(layoutLayoutResID);
        // Written before any click is possible, so the 40-second warm-up in
        // maybeShowClickInterstitial counts from the creation of this screen.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        wallpaperButton = findViewById(R.id.wallpaperButton);
        shareButton = findViewById(R.id.shareButton);
        moreButton = findViewById(R.id.moreButton);
        adContainer = findViewById(R.id.adContainer);
        MobileAds.initialize(this, new SetupConstantRunnable(3));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 3));

        consentManager = AdsHelper.getConsentInformation(this);

        consentManager.requestConsentInfoUpdate(this, 
                        new ConsentParams(),
                        new AdsStartupCallback(this), 
                        new AdsStartupCallback(this)
        );

        // One request is built and reused for both loads; the callbacks differ only by 0 or 1, one
        // per ad unit.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));
            InterstitialAd.load(this, getString(R.string.admob_click_interstitial), adRequest, 
            new InterstitialCallback(this, 0));

            InterstitialAd.load(this, getString(R.string.admob_wallpaper_interstitial), adRequest, 
             new InterstitialCallback(this, 1));

         
        wallpaperButton.setOnClickListener(new PageNavListener12(this, 0));
        shareButton.setOnClickListener(new PageNavListener12(this, 1));
        moreButton.setOnClickListener(new PageNavListener12(this, 2));

    }

    /**
     * Used as a Toast duration; 0 equals Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_VALUE = 0;

    public void Wallpaper(View view) {
        wallpaperClickCount++;

        Bitmap wallpaper = BitmapFactory.decodeResource(
            getResources(),
            getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "drawable", getPackageName()));

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                .setView(getLayoutInflater().inflate(R.layout.dialog_options, null))
                .create();

        // Color 0 is fully transparent, hiding the default dialog window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // Attached after show() because AlertDialog installs its content view when first shown;
        // the three options differ only by choice index 0, 1 or 2.
        dialog.findViewById(R.id.saveOption).setOnClickListener(new WallpaperChoiceListener12(this, wallpaperManager, wallpaper, dialog, 0));
        dialog.findViewById(R.id.allOption).setOnClickListener(new WallpaperChoiceListener12(this, wallpaperManager, wallpaper, dialog, 1));
        dialog.findViewById(R.id.shareOption).setOnClickListener(new WallpaperChoiceListener12(this, wallpaperManager, wallpaper, dialog, 2));
        dialog.findViewById(R.id.cancelOption).setOnClickListener(new DismissDialogClickListener(dialog, 3));
    }

    /**
     * Example: setupNumber 13 loads com.telronia.kaabawallpapers.setup13 and this activity
     * finishes; on ClassNotFoundException it stays open, logs and shows a short toast.
     */
    public final void startSetupActivity(int setupNumber, int enterAnim, int exitAnim) {
        try {
            Class<?> targetActivity = Class.forName(getPackageName() + ".setup" + setupNumber);
            Intent intent = new Intent(this, targetActivity);
            startActivity(intent);
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", setupNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", DEFAULT_VALUE).show();
        }
    }

    /**
     * Overwrites the single screenshot.png in the app's external files directory on every call;
     * IOException goes to the caller. PNG ignores the quality value.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    public final void applyWallpaper(WallpaperManager wallpaperManager, Bitmap wallpaper, boolean setHome, boolean setLock) {
        try {
            // Only API 24 and later can target home and lock separately; older versions set the
            // one system wallpaper whatever the flags are.
            if (Build.VERSION.SDK_INT >= 24) {
                if (setLock)
                    CompatHelper.setLockWallpaper(wallpaperManager, wallpaper);
                if (setHome)
                    CompatHelper.setSystemWallpaper(wallpaperManager, wallpaper);
            } else {
                wallpaperManager.setBitmap(wallpaper);
            }

            // Both flags give the combined message, home alone the home one, and any other case,
            // including both false, the lock one.
            String message;
            if (setLock && setHome) {
                message = getString(R.string.wallpaper_set);
            } else if (setHome) {
                message = getString(R.string.home_wallpaper_set);
            } else {
                message = getString(R.string.lock_wallpaper_set);
            }

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // Reached only after a successful set; any exception skips the interstitial and shows
            // the failure toast instead.
            showWallpaperInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", DEFAULT_VALUE).show();
        }
    }

    public final void shareScreenshot(File file) {
        // The authority must match a FileProvider declared for the app and cover the file's path,
        // or this call throws.
        android.net.Uri uri = FileProvider.getUriForFile(this, getString(R.string.fileprovider_authority), file);

        Intent intent = ImageUtils.createShareIntent(
                Intent.ACTION_SEND,
                "image/png",
                Intent.EXTRA_STREAM,
                uri);

        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_message) + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share_screenshot_title)));

    }

    /**
     * Example: session start at T, fifth counted click at T+45000: 45000 > 40000 and the gap check
     * passes, so the ad shows, the count resets and lastInterstitialTime becomes T+45000; another
     * show then needs five more clicks and over 60000 ms.
     */
    public final void maybeShowClickInterstitial() {
        long currentTime = System.currentTimeMillis();
        wallpaperClickCount++;

        long timeSinceStart = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastInterstitialTime;

        // Show only if delay conditions are met and at least 5 button clicks occurred
        if (wallpaperClickCount >= 5 && timeSinceStart > 40000 && timeSinceLastAd > 60000) {
            if (clickInterstitialAd != null) {
                clickInterstitialAd.show(this);
            wallpaperClickCount = 0;
            lastInterstitialTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
            
        }
    }

    public final void showWallpaperInterstitial() {
        if (wallpaperInterstitialAd != null) {
            wallpaperInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Empty, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onPause() {
        // The banner pauses before super.onPause and resumes after super.onResume, following the
        // activity's own state.
        if (bannerAd != null)
            bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null)
            bannerAd.resume();
    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null)
            bannerAd.destroy();
        super.onDestroy();
    }

}
