/*
 * Presents one numbered wallpaper page whose layout and image share the lowercased class name,
 * with a banner ad, two preloaded interstitials and three navigation buttons. onCreate sets the
 * content, saves the session start, starts the ads SDK, attaches the banner, requests consent
 * information and gives this activity to the consent, ad-load and navigation listeners. Wallpaper
 * shows a choice dialog; its listeners get this activity, the bitmap and a code, and
 * applyWallpaper then sets the image, shows a toast and offers the wallpaper interstitial.
 * openSetupActivity replaces this page with another one resolved by class name.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.InterstitialListener58;
import app.wallpaper.ui.PageNavListener58;
import app.wallpaper.ui.Setup58AdConsentListener;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.WallpaperChoiceListener58;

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

public class setup58 extends Activity {

    /**
     * Placed in the ad container in onCreate; the lifecycle overrides pause, resume and destroy
     * it.
     */
    public BannerAdView bannerAd;
    /**
     * Offered by showInterstitial after a successful wallpaper set; while it is null, only a debug
     * message is logged.
     */
    public InterstitialAd interstitialAd;
    /**
     * Used by showTimedInterstitial when all three of its checks pass; a null value keeps the
     * counter and timer unchanged.
     */
    public InterstitialAd timedInterstitialAd;
    public ConsentInformation consentInformation;
    public boolean adsEnabled = false;
    public Button firstActionButton;
    public Button secondActionButton;
    public Button thirdActionButton;
    public FrameLayout adContainer;
    /**
     * Both Wallpaper and showTimedInterstitial raise this count, so each dialog opening moves
     * toward the threshold of 5; it returns to 0 only after a timed ad is shown.
     */
    public int wallpaperClickCount = 0;
    /**
     * Epoch milliseconds of the most recent timed ad; starting at 0 means the 60-second gap is met
     * on the first check.
     */
    public long lastInterstitialTime = 0;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final int defaultFlags = 0;

    /**
     * Decodes the image named after this class and opens the choice dialog; a new bitmap and a new
     * dialog are made on every call.
     */
    public void Wallpaper(View view) {
        wallpaperClickCount++;

        // onCreate reuses this name for the layout, so the class, its drawable and its layout must
        // all share it.
        String activityName = getClass().getSimpleName().toLowerCase(); // "setup58"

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

        // A transparent window background leaves only the inflated layout visible; requireNonNull
        // throws when the dialog has no window.
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog must be shown before the lookups below, because an AlertDialog installs its
        // content view on first show and earlier findViewById calls return null.
        dialog.show();

        // One manager and one decoded bitmap are shared by all three choice listeners, which
        // differ only by their trailing code.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(setup58.this);

        dialog.findViewById(R.id.buttonBoth).setOnClickListener(
                new WallpaperChoiceListener58(this, wallpaperManager, bitmap,
                        dialog, 2)
        );

        dialog.findViewById(R.id.buttonLockScreenWallpaper).setOnClickListener(
                new WallpaperChoiceListener58(this, wallpaperManager, bitmap,
                        dialog, 0)
        );

        dialog.findViewById(R.id.buttonHomeScreenWallpaper).setOnClickListener(
                new WallpaperChoiceListener58(this, wallpaperManager, bitmap,
                        dialog, 1)
        );

        // The cancel listener receives 23, the same value passed to SetupInitCallback and
        // AdSizeListener in onCreate.
        dialog.findViewById(R.id.buttonCancel).setOnClickListener(
                new DismissDialogListener(dialog, 23)
        );
    }

    /**
     * Looks up the class setup<targetNumber> under the package name, starts it and finishes this
     * page. For example, 59 with package name P resolves P.setup59. A missing class shows a toast
     * and leaves this page in place.
     */
    public final void openSetupActivity(int targetNumber, int enterAnim, int exitAnim) {
        try {
            // Build class name dynamically
            Class<?> targetActivity = Class.forName(
                    getPackageName() + ".setup" + targetNumber
            );

            Intent intent = new Intent(setup58.this, targetActivity);
            startActivity(intent);

            // IMPORTANT: add animation BEFORE finish()
            overridePendingTransition(enterAnim, exitAnim);

            // This page is finished after the next one starts, so stepping through pages does not
            // pile up activities.
            finish();

        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", targetNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    // Helper to save bitmap to file
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // The same file name is written each time, so a new save replaces the previous image in
        // app-specific external storage.
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG compression is lossless, so the value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // Apply wallpaper logic
    public final void applyWallpaper(WallpaperManager manager, Bitmap bitmap, boolean applyHome, boolean applyLock) {
        // Any exception while setting the image skips the success toast and the interstitial and
        // shows the failure toast instead.
        try {
            // API 24 and later honor each flag for its own screen; earlier versions fall back to
            // setBitmap, which applies regardless of the flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (applyLock) CompatHelper.setLockWallpaper(manager, bitmap);
                if (applyHome) CompatHelper.setSystemWallpaper(manager, bitmap);
            } else {
                manager.setBitmap(bitmap);
            }

            String msg;
            // Both flags give the lock-and-home text and home alone gives the home text; any other
            // combination, both false included, gives the lock text. For example, applyHome=true
            // and applyLock=true yields wallpaper_set_lock_home.
            if (applyLock && applyHome) {
                msg = getString(R.string.wallpaper_set_lock_home);
            } else if (applyHome) {
                msg = getString(R.string.wallpaper_set_home);
            } else {
                msg = getString(R.string.wallpaper_set_lock);
            }
            Toast.makeText(setup58.this, msg, Toast.LENGTH_SHORT).show();
            // The interstitial is reached only after the wallpaper calls return without throwing.
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(setup58.this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    // Share image logic
    public final void shareImage(File file) {
        // getUriForFile throws IllegalArgumentException unless the file is under a path configured
        // for this authority.
        Intent shareIntent = ImageUtils.createShareIntent(
                Intent.ACTION_SEND,
                "image/png",
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                        setup58.this,
                        getString(R.string.file_provider_authority),
                        file
                )
        );
        // share_text is directly followed by the package name; no separator is added here.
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
     * Counts one click and shows the timed ad only after at least 5 counts, more than 40 s since
     * the stored session start and more than 60 s since the previous timed ad. For example, a
     * sixth count at 70 s into the session with no ad yet passes all checks; the ad shows, the
     * count resets to 0 and the 60 s gap restarts.
     */
    public final void showTimedInterstitial() {
        long now = System.currentTimeMillis();
        wallpaperClickCount++;

        long sessionTime = now - AdPrefs.getSessionStartTime(setup58.this);
        long timeSinceLastAd = now - lastInterstitialTime;
        
        if (wallpaperClickCount >= 5 && sessionTime > 40_000L && timeSinceLastAd > 60_000L) {
            // An unloaded ad leaves the count as it is, so the next call that passes the time
            // checks tries again immediately.
            if (timedInterstitialAd != null) {
                timedInterstitialAd.show(setup58.this);
                wallpaperClickCount = 0;
                lastInterstitialTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(setup58.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No layout with this name gives id 0 from getIdentifier, and setContentView cannot
        // inflate id 0.
        String activityName = getClass().getSimpleName().toLowerCase(); // "setup58"

        int layoutResId = getResources().getIdentifier(
                activityName,
                "layout",
                getPackageName()
        );

        // showTimedInterstitial reads back the timestamp stored below through AdPrefs for its
        // 40-second check.
        setContentView(layoutResId);

        // Record session start time
        AdPrefs.setSessionStartTime(setup58.this, System.currentTimeMillis());

        // These ids have to be in the page layout; a missing one stays null and the addView or
        // setOnClickListener call on it throws.
        firstActionButton = findViewById(R.id.firstButton);
        secondActionButton = findViewById(R.id.secondButton);
        thirdActionButton = findViewById(R.id.thirdButton);
        adContainer = findViewById(R.id.frameLayoutAdContainer);

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(
                setup58.this,
                new SetupInitCallback(23)
        );

        // The banner is added before the layout listener is registered, so the listener always
        // finds the container already holding it.
        bannerAd = new BannerAdView(setup58.this);
        // Add banner ad view inside parent
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdSizeListener(this, 23)
        );

        // Separate instances of one listener class are given for both callbacks.
        consentInformation = AdsHelper.getConsentInformation(
                setup58.this
        );
        // Request a consent information update
        consentInformation.requestConsentInfoUpdate(
                setup58.this,
                new ConsentParams(),
                new Setup58AdConsentListener(this),
                new Setup58AdConsentListener(this)
        );

        // A single request is reused for both interstitial loads.
        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest interstitialAdRequest = new AdRequest(builder);

        // The two load listeners differ only by their second argument: 0 for the wallpaper unit
        // and 1 for the navigation unit.
        InterstitialAd.load(
                setup58.this,
                getString(R.string.interstitial_ad_wallpaper_unit_id),
                interstitialAdRequest,
                new InterstitialListener58(this, 0)
        );
        InterstitialAd.load(
                setup58.this,
                getString(R.string.interstitial_ad_navigation_unit_id),
                interstitialAdRequest,
                new InterstitialListener58(this, 1)
        );

        // Each navigation listener holds this activity plus the button's position: 0 for first, 1
        // for second and 2 for third.
        firstActionButton.setOnClickListener(
                new PageNavListener58(this, 0)
        );

        secondActionButton.setOnClickListener(
                new PageNavListener58(this, 1)
        );

        thirdActionButton.setOnClickListener(
                new PageNavListener58(this, 2)
        );
    }

    /**
     * Without a call to super, pressing back leaves this page open.
     */
    @Override
    public final void onBackPressed() {
        // DO NOTHING
    }

    @Override
    public final void onDestroy() {
        // Banner teardown happens before super.onDestroy.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused ahead of super.onPause and resumed after super.onResume, so it is
        // active only while the page is in front.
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
