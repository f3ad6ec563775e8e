/*
 * Shows one page of a wallpaper pager: its layout and image are looked up by the lowercased class
 * name, a popup applies the image to the home screen, lock screen or both, and startSetupActivity
 * jumps to another page by number. onCreate records the session start time, sets up the banner and
 * the consent request, and starts two interstitial loads whose callbacks get this activity. An
 * action counter and a last-ad time gate one interstitial, while the other follows each successful
 * wallpaper change.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdLoadRunnableF;
import app.wallpaper.ui.AdSdkInitListenerAlt;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissClickListener;
import app.wallpaper.ui.GlobalLayoutListener;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.InterstitialLoadCallbackAlt3;
import app.wallpaper.ui.PageNavShareClickListenerAlt;
import app.wallpaper.ui.WallpaperApplyListenerB;

import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class setup7 extends Activity {
    public BannerAdView bannerAd;
    public InterstitialAd interstitialAd;       // Shown by the cooldown logic
    public InterstitialAd wallpaperInterstitialAd; // Shown after a wallpaper is applied
    public FrameLayout adContainer;
    public ConsentInformation consentInformation;
    public final AtomicBoolean adShowing = new AtomicBoolean(false);
    public boolean initialized = false;

    /**
     * Both Wallpaper and showInterstitialWithCooldown increment this; it resets to 0 only when the
     * cooldown ad is actually shown.
     */
    public int actionCount = 0;
    /**
     * Starts at 0, so the one-minute check passes on the first eligible call, since currentTime
     * minus 0 is far above 60000.
     */
    public long lastAdTime = 0;
    public void Wallpaper(View view) {
        actionCount += 1;
        int id = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.options_popup).setView(getLayoutInflater().inflate(R.layout.screen_option_popup, null)).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Must come before the findViewById calls, because an AlertDialog installs its custom view
        // only when first shown; before that the lookups return null.
        dialog.show();
        WallpaperManager wm = WallpaperManager.getInstance(this);
        // The three options share the manager, bitmap and dialog and differ only by the integer
        // passed: 2 for both, 0 for lock, 1 for home.
        dialog.findViewById(R.id.both).setOnClickListener(new WallpaperApplyListenerB(this, wm, bitmap, dialog, 2));
        dialog.findViewById(R.id.lock).setOnClickListener(new WallpaperApplyListenerB(this, wm, bitmap, dialog, 0));
        dialog.findViewById(R.id.home).setOnClickListener(new WallpaperApplyListenerB(this, wm, bitmap, dialog, 1));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DismissClickListener(dialog, 6));
    }

    public static final int defaultValue = 0;
    // Pager navigation logic
    public final void startSetupActivity(int n, int x, int y) {
        // Builds the class name from the app package, so n = 8 loads <package>.setup8. The
        // transition is applied right after startActivity, and this page finishes so it does not
        // stay behind the new one; an unknown n logs, shows a toast and leaves this page open.
        try {
            Class<?> activityClass = Class.forName(getPackageName() + ".setup" + n);
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(x, y);
            finish();
        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", n, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public Button secondButton;
    public Button firstButton;
    public Button thirdButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName());
        setContentView(id);
        // Rewritten each time a page is created, so the 40-second limit in
        // showInterstitialWithCooldown counts from when this page opened.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());
        this.firstButton = findViewById(R.id.first);
        this.secondButton = findViewById(R.id.second);
        this.thirdButton = findViewById(R.id.third);
        adContainer = findViewById(R.id.ad_banner);
        MobileAds.initialize(this, new AdLoadRunnableF(6));
        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(6, this));
        consentInformation = AdsHelper.getConsentInformation(this);
        // New instances of the same listener class serve as both the success and the failure
        // callback.
        consentInformation.requestConsentInfoUpdate(this,
            new ConsentParams(),
            new AdSdkInitListenerAlt(this),
            new AdSdkInitListenerAlt(this)
        );
        final AdRequest adRequestBuilder = new AdRequest(new AdRequestBuilder(0));
        // Indexes 0 and 1 tell the two callbacks apart; both ad fields stay null until assigned,
        // which the show methods check.
        InterstitialAd.load(this, getString(R.string.wallpaper_ads_0), adRequestBuilder, new InterstitialLoadCallbackAlt3(this, 0));
        InterstitialAd.load(this, getString(R.string.wallpaper_ads_1), adRequestBuilder, new InterstitialLoadCallbackAlt3(this, 1));
        this.firstButton.setOnClickListener(new PageNavShareClickListenerAlt(this, 0));
        this.secondButton.setOnClickListener(new PageNavShareClickListenerAlt(this, 1));
        this.thirdButton.setOnClickListener(new PageNavShareClickListenerAlt(this, 2));
    }

    /**
     * The empty body means the back action neither finishes this page nor navigates away from it.
     */
    @Override
    public final void onBackPressed() {}

    // Save screenshot
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // Each call overwrites the same screenshot.png in the app's external files directory; the
        // quality of 100 is ignored for lossless PNG.
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    // Interstitial ad 5-cycle cooldown
    public final void showInterstitialWithCooldown() {
        // All three comparisons are strict, so exactly 40000 or 60000 ms does not qualify.
        // Example: the count reaches 5 at 50 s after the page opened with lastAdTime still 0, so
        // the ad shows and the count resets.
        long currentTime = System.currentTimeMillis();

        // Increment action count
        actionCount++;

        // Check time conditions
        long timeSinceAppStart = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;

        // Show ad only if:
        // 1. 5 actions happened
        // 2. 40 seconds since onCreate
        // 3. 1 minute since last ad
        if (actionCount >= 5 &&
            timeSinceAppStart > 40000 && // 40 seconds since onCreate
            timeSinceLastAd > 60000) {   // 1 minute since last ad

            // If the ad is not loaded, nothing resets, so the next call with the count still at 5
            // or more tries again.
            if (interstitialAd != null) {
                interstitialAd.show(this);
                actionCount = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    // Function to show Wallpaper Interstitial Ad
    public final void showInterstitialAd() {
        // No count or time limit applies here: the ad shows whenever it is loaded.
        if (wallpaperInterstitialAd != null) {
            wallpaperInterstitialAd.show(this);
        }
        else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    // Set wallpaper for both/lock/home
    public final void setWallpaper(WallpaperManager wm, Bitmap bmp, boolean home, boolean lock) {
        try {
            // On API 24 and later each flag sets its own screen; below that, setBitmap replaces
            // the single wallpaper regardless of the flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bmp);
                if (home) CompatHelper.setSystemWallpaper(wm, bmp);
            } else {
                wm.setBitmap(bmp);
            }
            // Both flags pick the combined message and home alone picks the home message; any
            // other case, including neither flag, picks the lock message.
            Toast.makeText(this, lock && home ? getString(R.string.wallpaper_set_message) : (home ? getString(R.string.wallpaper_set_message_home) : getString(R.string.wallpaper_set_message_lock)), Toast.LENGTH_SHORT).show();
            // Reached only on success; any exception skips the ad and shows the failure toast.
            showInterstitialAd();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    // Share screenshot
    public final void shareFile(File file) {
        // The authority must match a FileProvider in the manifest that exposes this file's
        // directory, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), file);
        Intent shareIntent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri);
        // The package name is appended directly to the message, with no separator.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message) + getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)));
    }

    // Lifecycle
    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

    @Override
    public final void onPause() {
        // The banner pauses, and later is destroyed, before the activity's own teardown, mirroring
        // its resume after super.onResume.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }
}
