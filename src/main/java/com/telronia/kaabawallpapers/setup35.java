/*
 * Runs one wallpaper screen. onCreate inflates the layout resource named after the lowercased
 * class name, attaches a banner, starts a consent request and loads two interstitials. Wallpaper
 * decodes the same-named drawable and opens a dialog; its listeners receive this activity, the
 * bitmap and a mode number and lead into applyWallpaper. After a successful set, applyWallpaper
 * shows a toast and then wallpaperInterstitialAd. The three page buttons get indexed listeners,
 * and startSetupActivity switches to another numbered page. clickCount and lastAdTime, shared by
 * Wallpaper and showTimedInterstitial, pace the first interstitial.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.InterstitialListener35;
import app.wallpaper.ui.Setup35AdConsentListener;
import app.wallpaper.ui.Setup35PageClickListener;
import app.wallpaper.ui.Setup35WallpaperApplyListener;
import app.wallpaper.ui.SetupConstantRunnable;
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
import android.view.ViewTreeObserver;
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

public class setup35 extends Activity {
    public static final int NONE = 0;
    public Button buttonOne;
    public Button buttonTwo;
    public Button buttonThree;
    public BannerAdView adView;
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public InterstitialAd wallpaperInterstitialAd;
    public ConsentInformation consentInformation;
    /**
     * Wallpaper and showTimedInterstitial both add to this count. Only an actual showing of the
     * timed interstitial resets it to 0.
     */
    public int clickCount = 0;
    public long lastAdTime = 0;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public boolean initialized = false;
    public void Wallpaper(View view) {
        clickCount++;
        // Here the drawable resolved is "setup35". The one decoded bitmap is handed to every apply
        // listener.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName()));

        final AlertDialog dialog = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The buttons can only be found after show(), since an AlertDialog sets up its content
        // view when it is first shown.
        dialog.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        // The mode follows the view id: 2 applies to system and lock, 1 to system only, NONE to
        // lock only.
        dialog.findViewById(R.id.btn_both).setOnClickListener(new Setup35WallpaperApplyListener(this, wm, bitmap, dialog, 2));
        dialog.findViewById(R.id.btn_home).setOnClickListener(new Setup35WallpaperApplyListener(this, wm, bitmap, dialog, 1));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new Setup35WallpaperApplyListener(this, wm, bitmap, dialog, NONE));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 28));
    }
    /**
     * The class name is the package name, ".setup" and the number; for example, 36 yields
     * "<package>.setup36". That activity starts with the given animations and this one finishes.
     * An unknown number only logs and shows a toast, leaving this page in place.
     */
    public final void startSetupActivity(int setupNumber, int inAnim, int outAnim) {
        final String PACKAGE_NAME = getPackageName();
        try {
            Class<?> activityClass = Class.forName(PACKAGE_NAME + ".setup" + setupNumber);
            startActivity(new Intent(this, activityClass));
            overridePendingTransition(inAnim, outAnim);
            finish();
        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", setupNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every call writes to the same fixed name in the app's external files directory, replacing
     * the earlier image. The quality value is ignored because PNG is lossless.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(this.getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
        return file;
    }

    /**
     * From API 24 the lock and system wallpapers are set separately, one per flag. Before that,
     * setBitmap is the only call, and it sets the one wallpaper regardless of the flags.
     */
    public final void applyWallpaper(WallpaperManager wm, Bitmap bitmap, boolean isSystem, boolean isLock) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                if (isLock) {
                    CompatHelper.setLockWallpaper(wm, bitmap);
                }
                if (isSystem) {
                    CompatHelper.setSystemWallpaper(wm, bitmap);
                }
            } else {
                wm.setBitmap(bitmap);
            }
            // Both flags select the first message and the system flag alone the second. Lock only,
            // or no flag at all, falls to the third.
            String msg = (isLock && isSystem) ? getString(2131755014) :
                    (isSystem) ? getString(2131755010) :
                            getString(2131755015);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // This runs only if nothing above threw; an exception jumps to the failure toast and
            // skips the ad.
            showInterstitialAfterSet();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The FileProvider authority, taken from a string resource, has to match a provider in the
     * manifest. The image is sent as a PNG stream, with text ending in the package name, through a
     * chooser.
     */
    public final void shareImage(File file) {
        Uri uri = FileProvider.getUriForFile(
                this,
                getString(2131755075),
                file
        );
        Intent shareIntent = ImageUtils.createShareIntent(
                "android.intent.action.SEND",
                "image/png",
                "android.intent.extra.STREAM", uri
        );
        shareIntent.putExtra("android.intent.extra.TEXT", getString(2131755011) + getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(2131755013)));
    }


    /**
     * Three conditions must all hold: 5 or more clicks, a session more than 40 s old, and more
     * than 60 s since the last timed ad. Because lastAdTime starts at 0, the gap test passes on
     * the first check. Example: with the session starting at 0 s, a fifth click at 50 s shows the
     * ad and stores 50 s; the next one needs five more clicks and a time beyond 110 s.
     */
    public final void showTimedInterstitial() {
        long currentTime = System.currentTimeMillis();
        long timeSinceStartup = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;

        clickCount++;

        // Show ad only if 5 clicks. and 40 seconds have passed
        if (clickCount >= 5 && timeSinceStartup > 40000 && timeSinceLastAd > 60000) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
                clickCount = 0;
                lastAdTime = currentTime;
            } else {
                // Nothing is reset on this path, so a later call shows the ad as soon as it has
                // loaded, provided the time rules still pass.
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }
    /**
     * No click count or time gap applies: each successful apply shows the ad whenever
     * wallpaperInterstitialAd is non-null.
     */
    public final void showInterstitialAfterSet() {
            // Show the ad.
            if (wallpaperInterstitialAd != null) {
                wallpaperInterstitialAd.show(this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate layout based on the activity class name
        int layoutId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName());
        setContentView(layoutId);

        // showTimedInterstitial counts its 40 seconds from this stored time, and every onCreate
        // replaces it.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());


        buttonOne = findViewById(R.id.buttonOne);
        buttonTwo = findViewById(R.id.buttonTwo);
        buttonThree = findViewById(R.id.buttonThree);
        adContainer =  findViewById(R.id.ad_container);

        MobileAds.initialize(this, new SetupConstantRunnable(28));
        this.adView = new BannerAdView(this);

        adContainer.addView(adView);

        // Register a listener to detect layout changes in the ad container
        ViewTreeObserver viewTreeObserver = adContainer.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 28) );

        // Request user consent.
        consentInformation =  AdsHelper.getConsentInformation(this);
        // The same callback class is used twice, as two separate instances, for the success and
        // the failure listener.
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentParams(),
                new Setup35AdConsentListener(this),
                new Setup35AdConsentListener(this));

        app.ads.AdRequestBuilder adRequestBuilder = new app.ads.AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // One shared request serves both loads, each with its own ad unit resource. The NONE or 1
        // argument distinguishes the two callbacks.
        InterstitialAd.load(this, getString(2131755078), adRequest, new InterstitialListener35(this, NONE));

        InterstitialAd.load(this, getString(2131755079), adRequest, new InterstitialListener35(this, 1));

        buttonOne.setOnClickListener(new Setup35PageClickListener(this, NONE));

        buttonTwo.setOnClickListener(new Setup35PageClickListener(this, 1));

        buttonThree.setOnClickListener(new Setup35PageClickListener(this, 2));
    }

    /**
     * Since super is not called, the default back action of finishing this activity never happens.
     */
    @Override
    public final void onBackPressed() {
        // Do nothing
    }
    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner is paused ahead of super.onPause and resumed after super.onResume, so it is
     * active only while the activity is resumed.
     */
    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
