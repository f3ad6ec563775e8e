/*
 * Builds and drives the wallpaper page that draws its layout and image from resources named
 * setup9, found by the lowercased class name. onCreate records the session start, places a banner
 * in adContainer, asks for a consent update and starts two interstitial loads from one shared
 * request. It then gives the three buttons navigation listeners indexed 0 to 2. Choosing an option
 * in the Wallpaper dialog sends the bitmap to applyWallpaper, whose success path calls
 * showInterstitial. showTimedInterstitial reads the same tap counter and last-show time to space
 * out a second ad.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdLoadRunnableF;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.GlobalLayoutListener;
import app.wallpaper.ui.InterstitialLoadCallback5;
import app.wallpaper.ui.NavClickListener9;
import app.wallpaper.ui.Setup9AdsListener;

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

import app.prefs.AdPrefs;

public class setup9 extends Activity {

    public static final int INITIAL_COUNT = 0;
    public FrameLayout adContainer;
    public BannerAdView bannerAd;
    public boolean initialized = false;
    /**
     * showInterstitial shows this only when it is non-null; otherwise it writes a debug log and
     * nothing else.
     */
    public InterstitialAd interstitialAd;
    /**
     * showTimedInterstitial needs this to be non-null before it shows anything or resets its
     * counter.
     */
    public InterstitialAd timedInterstitialAd;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    /**
     * Both Wallpaper and showTimedInterstitial increment it; only a shown timed ad puts it back to
     * 0.
     */
    public int wallpaperClickCount = 0;
    /**
     * It starts at 0, so the cooldown is measured from the epoch and is passed on the first check.
     */
    public long lastInterstitialTime = 0; // in ms
    public ConsentInformation consentInformation;
    public final AtomicBoolean adLoadInProgress = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Resolves the layout whose name equals this class's lowercased simple name ("setup9");
        // getIdentifier gives 0 if no such layout exists.
        int layoutId = getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "layout", getPackageName());

        setContentView(layoutId);
        // Each page creation rewrites this time, which restarts the 40-second launch delay used in
        // showTimedInterstitial.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());
        // Initialize buttons
        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);
        adContainer = findViewById(R.id.adviewcontainer);
        MobileAds.initialize(this, new AdLoadRunnableF(13));
        bannerAd = new BannerAdView(this);
        // The banner view is created in code, so the layout has to provide the adviewcontainer
        // FrameLayout to hold it.
        adContainer.addView(bannerAd);

        adContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new GlobalLayoutListener(13, this));

        consentInformation = AdsHelper.getConsentInformation(this);
        // One listener class fills both callback slots of the consent request.
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentParams(),
                new Setup9AdsListener(this),
                new Setup9AdsListener(this));

        // A single request built here serves both interstitial loads.
        AdRequest builder = new AdRequest(new AdRequestBuilder(0));
        InterstitialAd.load(
                this,
                getString(R.string.main_interstetial_ad_unit_id),
                builder,
                new InterstitialLoadCallback5(this, 0));


        InterstitialAd.load(
                this,
                getString(R.string.main_interstetial_ad_unit_timed_id),
                builder,
                new InterstitialLoadCallback5(this, 1));

        // The listeners differ only in the index passed in, which is how each one knows its
        // button.
        firstButton.setOnClickListener(new NavClickListener9(this, 0));

        secondButton.setOnClickListener(new NavClickListener9(this, 1));

        thirdButton.setOnClickListener(new NavClickListener9(this, 2));


    }

    /**
     * Leaving out the super call drops the default back behaviour, so pressing back does nothing.
     */
    @Override
    public final void onBackPressed() {
        // Don't allow to return to previous activity
    }

    /**
     * Each tap counts toward the timed-ad threshold before the dialog even appears. The drawable
     * named "setup9" is decoded here and captured by all three apply handlers.
     */
    public void Wallpaper(View v)
    {
        wallpaperClickCount++;
        int imageResource = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        Bitmap originalWallpaper = BitmapFactory.decodeResource(getResources(), imageResource);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setView(getLayoutInflater().inflate(R.layout.wallpaper_dialog, null))
                .create();

        // Clearing the window background leaves only the custom dialog layout visible, without the
        // standard frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // The views are looked up after show() has installed the dialog content. Every apply
        // handler closes the dialog once applyWallpaper finishes, on success or failure.
        dialog.findViewById(R.id.home_but).setOnClickListener(v1 -> {
            applyWallpaper(wallpaperManager, originalWallpaper, true, false);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.lock_but).setOnClickListener(v1 -> {
            applyWallpaper(wallpaperManager, originalWallpaper, false, true);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.both_but).setOnClickListener(v1 -> {
            applyWallpaper(wallpaperManager, originalWallpaper, true, true);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.cancel_but).setOnClickListener(v1 -> dialog.dismiss());
    }

    /**
     * The target is found by appending the index to "<package>.setup"; index 2 gives
     * "<package>.setup2". This works only while getPackageName() equals the Java package of these
     * classes.
     */
    public final void launchSetup(int index, int enterAnim, int exitAnim) {
        try {
            String packageName = getPackageName();
            String className = packageName + ".setup" + index;
            Class<?> cls = Class.forName(className);

            Intent intent = new Intent(setup9.this, cls);
            startActivity(intent);
            // The animation override takes effect only when called after startActivity. The
            // following finish keeps this page off the back stack.
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            Log.e("ContentValues", "Activity not found: setup" + index, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }


    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // Every call writes the same screenshot.png in the app's external files directory,
        // replacing the earlier one.
        File screenshotFile = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(screenshotFile)) {
            // The stream is closed even if compress throws. Since PNG is lossless the quality 100
            // is ignored, and an IOException propagates to the caller.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return screenshotFile;
    }

    /**
     * From API 24 (N) each screen is set only when its flag is true; on older APIs setBitmap sets
     * the single wallpaper and the flags are ignored.
     */
    public final void applyWallpaper(WallpaperManager manager, Bitmap bitmap, boolean home, boolean lock) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(manager, bitmap);
                if (home) CompatHelper.setSystemWallpaper(manager, bitmap);
            } else {
                manager.setBitmap(bitmap);
            }
            // Both flags true selects the combined message and home alone the home message. Every
            // other combination, including neither flag, falls to the lock message.
            String msg = (home && lock) ? getString(R.string.home_n_lockscreen_set) :
                    home ? getString(R.string.home_screen_set) :
                            getString(R.string.lock_screen_set);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareImage(File screenshotFile) {
        // This throws unless file_authority matches a declared FileProvider whose paths include
        // the file's directory.
        Uri uri = FileProvider.getUriForFile(setup9.this, getString(R.string.file_authority), screenshotFile);
        Intent shareIntent = ImageUtils.createShareIntent(Intent.ACTION_SEND,
                "image/png",
                Intent.EXTRA_STREAM,
                uri);
        // The share text is the title string immediately followed by the package name, with no
        // separator.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share_title) + getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
    }

    /**
     * Counts a tap, then shows the timed ad only when the count is at least 5, more than 40 s have
     * passed since session start and more than 60 s since the last timed ad. Example: the fifth
     * call at 50 s, with no earlier ad, shows it and resets the count; the same call at 35 s shows
     * nothing, and the count keeps growing.
     */
    public final void showTimedInterstitial() {
        long now = System.currentTimeMillis();

        wallpaperClickCount++; // Increment wallpaper click count

        long timeSinceLaunch = now - AdPrefs.getSessionStartTime(this);
        long timeSinceLastInterstitial = now - lastInterstitialTime;

        if (wallpaperClickCount >= 5
                && timeSinceLaunch > 40000 // 40 seconds from launch
                && timeSinceLastInterstitial > 60000) { // 60 seconds between interstitials
            // The count and timestamp are updated only after a real show, so an unready ad lets
            // the next qualifying call try again.
            if (timedInterstitialAd != null) {
                timedInterstitialAd.show(this);
                wallpaperClickCount = 0;
                lastInterstitialTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * Called from applyWallpaper after a successful set; nothing is shown if the ad is not loaded
     * yet.
     */
    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(setup9.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity finishes tearing down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing comes before super.onPause, mirroring onResume, where resuming comes after
        // super.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    // Resume the ad.
    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
