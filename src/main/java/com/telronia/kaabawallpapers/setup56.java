/*
 * Shows one wallpaper page. The page's layout and its image are both found by the lowercased class
 * name, and the page carries a banner ad, two interstitial ads and three navigation buttons.
 * onCreate loads the layout, stamps the session start time, starts the ads SDK, attaches the
 * banner, requests consent information, starts both interstitial loads and gives each button a
 * listener built with this activity. Wallpaper opens a choice dialog whose listeners get this
 * activity, the decoded bitmap and a choice code. applyWallpaper sets the image, shows a toast and
 * offers the wallpaper interstitial. openSetupActivity moves to another numbered page by class
 * name and finishes this one.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.InterstitialLoadCallback56;
import app.wallpaper.ui.Setup56AdsListener;
import app.wallpaper.ui.Setup56PageClickListener;
import app.wallpaper.ui.Setup56WallpaperChoiceListener;
import app.wallpaper.ui.SetupInitCallback;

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
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.prefs.AdPrefs;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

public class setup56 extends Activity {

    /**
     * Added to the ad container in onCreate, then paused, resumed and destroyed along with the
     * activity lifecycle.
     */
    public BannerAdView bannerAd;
    /**
     * Shown by showInterstitial after a wallpaper is set successfully; while it is null, no ad
     * appears and only a debug line is logged.
     */
    public InterstitialAd interstitialAd;
    /**
     * Shown by showTimedInterstitial only when its pacing checks pass; while it is null, the
     * counter and timer are left unchanged.
     */
    public InterstitialAd timedInterstitialAd;
    public ConsentInformation consentInformation;
    public boolean adsEnabled = false;
    public Button firstActionButton;
    public Button secondActionButton;
    public Button thirdActionButton;
    public FrameLayout adContainer;
    /**
     * Both Wallpaper and showTimedInterstitial increment this, so opening the dialog counts toward
     * the five-count threshold; it goes back to 0 only after a timed ad is shown.
     */
    public int wallpaperClickCount = 0;
    /**
     * Epoch milliseconds of the last timed ad shown; because it starts at 0, the 60-second gap is
     * already met on the first check.
     */
    public long lastInterstitialTime = 0;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final int defaultFlags = 0;

    /**
     * Decodes the page image and then shows the wallpaper choice dialog; each call builds a new
     * bitmap and a new dialog.
     */
    public void Wallpaper(View view) {
        wallpaperClickCount++;

        // The drawable here and the layout in onCreate must both carry this name, so renaming the
        // class means renaming both resources.
        String activityName = getClass().getSimpleName().toLowerCase(); // "setup56"

        // Get image resource ID
        int imageResId = getResources().getIdentifier(
                activityName,
                "drawable",
                getPackageName()
        );

        // Load image
        Bitmap bitmap = BitmapFactory.decodeResource(
                getResources(),
                imageResId
        );

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogBG).setView(
                getLayoutInflater().inflate(R.layout.dialog, null)
        ).create();

        // Clearing the window background lets only the inflated layout draw; requireNonNull throws
        // if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This must come before the findViewById calls below: an AlertDialog installs its content
        // view when it is first shown, so earlier lookups would return null.
        dialog.show();

        // All three choice listeners share one manager and one bitmap; only the trailing code
        // differs between them.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(setup56.this);

        // Choice codes are 0 = lock screen, 1 = home screen, 2 = both screens. The same code order
        // is used in every setup page.
        dialog.findViewById(R.id.buttonBoth).setOnClickListener(
                new Setup56WallpaperChoiceListener(this, wallpaperManager, bitmap,
                        dialog, 2)
        );

        dialog.findViewById(R.id.buttonLockScreenWallpaper).setOnClickListener(
                new Setup56WallpaperChoiceListener(this, wallpaperManager, bitmap,
                        dialog, 0)
        );

        dialog.findViewById(R.id.buttonHomeScreenWallpaper).setOnClickListener(
                new Setup56WallpaperChoiceListener(this, wallpaperManager, bitmap,
                        dialog, 1)
        );

        // The cancel listener carries 21, the same number this page passes to SetupInitCallback
        // and AdSizeListener in onCreate.
        dialog.findViewById(R.id.buttonCancel).setOnClickListener(
                new DismissDialogListener(dialog, 21)
        );
    }

    /**
     * Starts the page setup<targetNumber>, found by reflection, and closes this one. For example,
     * targetNumber 57 with package name P looks up class P.setup57. On ClassNotFoundException
     * nothing starts, this page stays open and a toast is shown.
     */
    public final void openSetupActivity(int targetNumber, int enterAnim, int exitAnim) {
        try {
            // Build class name dynamically
            Class<?> targetActivity = Class.forName(
                    getPackageName() + ".setup" + targetNumber
            );

            Intent intent = new Intent(setup56.this, targetActivity);
            startActivity(intent);

            // IMPORTANT: add animation BEFORE finish()
            overridePendingTransition(enterAnim, exitAnim);

            // Finishing this page keeps the back stack from growing by one activity per page
            // visited.
            finish();

        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", targetNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    // Helper to save bitmap to file
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // Each call overwrites the same file in the app-specific external files directory, so only
        // the latest image is kept.
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the compressor ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // Apply wallpaper logic
    public final void applyWallpaper(WallpaperManager manager, Bitmap bitmap, boolean applyHome, boolean applyLock) {
        // Any exception while setting the wallpaper skips the success toast and the interstitial
        // and shows a failure toast instead.
        try {
            // From API 24 the lock and home screens are set separately, each according to its
            // flag; older versions only have setBitmap, which sets the single wallpaper whatever
            // the flags are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (applyLock) CompatHelper.setLockWallpaper(manager, bitmap);
                if (applyHome) CompatHelper.setSystemWallpaper(manager, bitmap);
            } else {
                manager.setBitmap(bitmap);
            }

            String msg;
            // The message depends on the flags. Both true gives the lock-and-home text, home alone
            // gives the home text, and every other case, including both false, gives the lock
            // text. For example, applyHome=false and applyLock=true yields wallpaper_set_lock.
            if (applyLock && applyHome) {
                msg = getString(R.string.wallpaper_set_lock_home);
            } else if (applyHome) {
                msg = getString(R.string.wallpaper_set_home);
            } else {
                msg = getString(R.string.wallpaper_set_lock);
            }
            Toast.makeText(setup56.this, msg, Toast.LENGTH_SHORT).show();
            // The interstitial is offered only after the wallpaper calls have returned without
            // throwing.
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(setup56.this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    // Share image logic
    public final void shareImage(File file) {
        // getUriForFile needs the file to sit under a path configured for this authority;
        // otherwise it throws IllegalArgumentException.
        Intent shareIntent = ImageUtils.createShareIntent(
                Intent.ACTION_SEND,
                "image/png",
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                        setup56.this,
                        getString(R.string.file_provider_authority),
                        file
                )
        );
        // The text is share_text followed directly by the package name, with no separator added
        // here.
        shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_text) + getPackageName()
        );
        startActivity(Intent.createChooser(
                shareIntent,
                getString(R.string.share_title)
        ));
    }

    /**
     * Counts one click, then checks three conditions: at least 5 counts, more than 40 s since the
     * stored session start, and more than 60 s since the last timed ad. For example, the fifth
     * count at 45 s into the session, with no ad shown before, passes all three; the ad is shown,
     * the count goes back to 0 and the 60 s gap restarts from now.
     */
    public final void showTimedInterstitial() {
        long now = System.currentTimeMillis();
        wallpaperClickCount++;

        long sessionTime = now - AdPrefs.getSessionStartTime(setup56.this);
        long timeSinceLastAd = now - lastInterstitialTime;
        
        if (wallpaperClickCount >= 5 && sessionTime > 40_000L && timeSinceLastAd > 60_000L) {
            // If the ad has not loaded, the counter keeps climbing, so the next call that passes
            // the time checks tries again straight away.
            if (timedInterstitialAd != null) {
                timedInterstitialAd.show(setup56.this);
                wallpaperClickCount = 0;
                lastInterstitialTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(setup56.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If no layout has this name, getIdentifier returns 0 and setContentView cannot inflate
        // it.
        String activityName = getClass().getSimpleName().toLowerCase(); // "setup56"

        int layoutResId = getResources().getIdentifier(
                activityName,
                "layout",
                getPackageName()
        );

        // showTimedInterstitial reads the value stored below back through AdPrefs for its
        // 40-second check.
        setContentView(layoutResId);

        // Record session start time
        AdPrefs.setSessionStartTime(setup56.this, System.currentTimeMillis());

        // These ids must exist in this page's layout; a missing one leaves its field null, and the
        // setOnClickListener or addView call on it throws.
        firstActionButton = findViewById(R.id.firstButton);
        secondActionButton = findViewById(R.id.secondButton);
        thirdActionButton = findViewById(R.id.thirdButton);
        adContainer = findViewById(R.id.frameLayoutAdContainer);

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(
                setup56.this,
                new SetupInitCallback(21)
        );

        // The banner is created and added before the layout listener is registered, so the
        // listener always finds it already in the container.
        bannerAd = new BannerAdView(setup56.this);
        // Add banner ad view inside parent
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdSizeListener(this, 21)
        );

        // Two separate instances of the same listener class are passed as the two callbacks.
        consentInformation = AdsHelper.getConsentInformation(setup56.this);
        // Request a consent information update
        consentInformation.requestConsentInfoUpdate(
                setup56.this,
                new ConsentParams(),
                new Setup56AdsListener(this),
                new Setup56AdsListener(this)
        );

        // One request object serves both interstitial loads below.
        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest interstitialAdRequest = new AdRequest(builder);

        // The two load callbacks differ only in their second argument: 0 for the wallpaper unit
        // and 1 for the navigation unit.
        InterstitialAd.load(
                setup56.this,
                getString(R.string.interstitial_ad_wallpaper_unit_id),
                interstitialAdRequest,
                new InterstitialLoadCallback56(this, 0)
        );
        InterstitialAd.load(
                setup56.this,
                getString(R.string.interstitial_ad_navigation_unit_id),
                interstitialAdRequest,
                new InterstitialLoadCallback56(this, 1)
        );

        // Each button gets its own listener, holding this activity and the button's position from
        // 0 to 2.
        firstActionButton.setOnClickListener(
                new Setup56PageClickListener(this, 0)
        );

        secondActionButton.setOnClickListener(
                new Setup56PageClickListener(this, 1)
        );

        thirdActionButton.setOnClickListener(
                new Setup56PageClickListener(this, 2)
        );
    }

    /**
     * Back presses are consumed without calling super, so pressing back does not close this page.
     */
    @Override
    public final void onBackPressed() {
        // DO NOTHING
    }

    @Override
    public final void onDestroy() {
        // The banner is torn down before the activity's own destroy runs.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground.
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
}
