/*
 * Presents a single wallpaper page. onCreate inflates the layout matching the lowercased class
 * name, adds a banner, asks for consent and loads two interstitials. Wallpaper decodes the
 * same-named drawable and opens a dialog; its listeners, given this activity, the bitmap and a
 * mode, reach applyWallpaper. That method sets the wallpaper, shows a toast and then shows
 * wallpaperInterstitialAd. Indexed listeners go on the three page buttons, and startSetupActivity
 * opens another page by number. The first interstitial is paced by clickCount and lastAdTime,
 * which Wallpaper and showTimedInterstitial both update.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.AdsStartupCallbackB;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.InterstitialLoadCallback;
import app.wallpaper.ui.PageNavShareListenerAlt;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.WallpaperChoiceListener36;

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

public class setup36 extends Activity {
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
     * Incremented by both Wallpaper and showTimedInterstitial. It is cleared to 0 only when the
     * timed interstitial really shows.
     */
    public int clickCount = 0;
    public long lastAdTime = 0;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public boolean initialized = false;
    public void Wallpaper(View view) {
        clickCount++;
        // For this class the drawable name is "setup36". The same bitmap goes to all three apply
        // listeners.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName()));

        final AlertDialog dialog = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Showing the dialog first matters: an AlertDialog only installs its content view on its
        // first show, so the lookups below depend on it.
        dialog.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        // The mode matches the view id: 2 for system plus lock, 1 for system, NONE for lock.
        dialog.findViewById(R.id.btn_both).setOnClickListener(new WallpaperChoiceListener36(this, wm, bitmap, dialog, 2));
        dialog.findViewById(R.id.btn_home).setOnClickListener(new WallpaperChoiceListener36(this, wm, bitmap, dialog, 1));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new WallpaperChoiceListener36(this, wm, bitmap, dialog, NONE));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 29));
    }
    /**
     * The target name joins the package name, ".setup" and the number; 34, for instance, becomes
     * "<package>.setup34". That page opens with the given animations and this one finishes. A
     * number with no class only logs and shows a toast, and this page stays.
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
     * A fixed file name in the app's external files directory means each save overwrites the
     * previous one. PNG is lossless, so the quality argument is ignored.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(this.getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
        return file;
    }

    /**
     * On API 24 or higher the lock and system wallpapers are set independently according to the
     * flags. Older versions call setBitmap, which sets the one wallpaper no matter which flags are
     * passed.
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
            // The first message is for both flags and the second for system alone. The third
            // covers lock only, and also neither flag.
            String msg = (isLock && isSystem) ? getString(2131755014) :
                    (isSystem) ? getString(2131755010) :
                            getString(2131755015);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // Any exception thrown above skips this call, so the ad follows only a successful
            // apply.
            showInterstitialAfterSet();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The FileProvider authority comes from a string resource and has to match a manifest
     * provider. The PNG is shared as a stream, with text ending in the package name, through a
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
     * An ad shows only once clicks reach 5, the session is over 40 s old and the last timed ad was
     * over 60 s ago. With lastAdTime at 0, the gap check passes immediately. Example: with the
     * session begun at 0 s, a fifth click at 42 s shows the ad and records 42 s; a second ad needs
     * five more clicks and a time after 102 s.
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
                // Count and timestamp stay as they are, so a call after the ad finishes loading
                // shows it immediately if the time rules still hold.
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }
    /**
     * This path has no gating: every successful apply shows wallpaperInterstitialAd when it is
     * set.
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

        // This is the reference time for showTimedInterstitial's 40-second wait, and it is
        // rewritten on every onCreate.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());


        buttonOne = findViewById(R.id.buttonOne);
        buttonTwo = findViewById(R.id.buttonTwo);
        buttonThree = findViewById(R.id.buttonThree);
        adContainer =  findViewById(R.id.ad_container);

        MobileAds.initialize(this, new SetupConstantRunnable(29));
        this.adView = new BannerAdView(this);

        adContainer.addView(adView);

        // Register a listener to detect layout changes in the ad container
        ViewTreeObserver viewTreeObserver = adContainer.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 29) );

        // Request user consent.
        consentInformation =  AdsHelper.getConsentInformation(this);
        // Two separate instances of one callback class act as the success and the failure
        // listener.
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentParams(),
                new AdsStartupCallbackB(this),
                new AdsStartupCallbackB(this));

        app.ads.AdRequestBuilder adRequestBuilder = new app.ads.AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Both loads share one request but use different ad unit resources. The NONE or 1 argument
        // keeps the two callbacks apart.
        InterstitialAd.load(this, getString(2131755078), adRequest, new InterstitialLoadCallback(this, NONE));

        InterstitialAd.load(this, getString(2131755079), adRequest, new InterstitialLoadCallback(this, 1));

        buttonOne.setOnClickListener(new PageNavShareListenerAlt(this, NONE));

        buttonTwo.setOnClickListener(new PageNavShareListenerAlt(this, 1));

        buttonThree.setOnClickListener(new PageNavShareListenerAlt(this, 2));
    }

    /**
     * With no call to super, the default back handling, which would finish this page, is skipped.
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
     * Pausing before super.onPause and resuming after super.onResume keeps the banner active only
     * while the activity is resumed.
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
