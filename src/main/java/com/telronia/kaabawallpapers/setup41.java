/*
 * Shows one wallpaper screen. Its layout and its image are both found by the lowercased class
 * name, and a dialog lets the user apply that image to the home screen, the lock screen or both.
 * Each successful apply tries to show an interstitial. onCreate records a session start time,
 * starts the ads library, adds a banner, requests consent information, loads two interstitials
 * with listeners that receive this activity, and wires three buttons to listeners indexed 0 to 2.
 * Wallpaper and showTimedAd both update the shared actionCount field, and showTimedAd also reads
 * and writes lastAdTime. gotosetup replaces this screen with another setupN activity found by
 * reflection.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.NavClickListener41;
import app.wallpaper.ui.Setup41AdsCallback;
import app.wallpaper.ui.Setup41InterstitialCallback;
import app.wallpaper.ui.SetupInitCallback;

import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

import app.prefs.AdPrefs;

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
import android.view.Window;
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

/**
 * Every field is public and mutable, so the listener objects built in onCreate with a reference to
 * this activity can reach them.
 */
public class setup41 extends Activity {

    // Wallpaper Interstitial Advertisement
    public InterstitialAd wallpaperInterstitialAd;
    // Timer Interstitial Advertisement
    public InterstitialAd timedInterstitialAd;

    // UI elements
    public Button primaryButton, secondaryButton, tertiaryButton;
    public BannerAdView bannerView;
    public boolean loaded=false;
    public static final int defaultValue = 0;
    public int actionCount = defaultValue; // Declare a class-level variable to keep track of the number of actions performed
    /**
     * Because this starts at 0, the first check in showTimedAd sees the full current epoch time as
     * the gap, so the one-minute limit never blocks the first timed ad.
     */
    public long lastAdTime = defaultValue; // Declare a class-level variable to store the time of the last displayed ad
    public FrameLayout adContainer;

    public ConsentInformation consentInfo;
    public final AtomicBoolean busy = new AtomicBoolean(false);

    //=========================================CROSS-SETUP NAVIGATION=========================================///
    public final void gotosetup(int setupNumber, int enterAnim, int exitAnim) {
        try {
            // The class name is built from the application package name, so gotosetup(42, ...)
            // looks up getPackageName() + ".setup42"; a number with no such class throws
            // ClassNotFoundException.
            Class<?> clazz = Class.forName(getPackageName() + ".setup" + setupNumber);
            startActivity(new Intent(this, clazz));
            overridePendingTransition(enterAnim, exitAnim);
            // This runs only after a successful start, so this screen leaves the back stack and
            // the new one takes its place.
            finish();
        } catch (ClassNotFoundException e) {
            // When the class is missing, this screen stays open and the user only sees a toast.
            Log.e("ContentValues", "Activity not found: setup" + setupNumber, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Takes the clicked View, so it can serve as a click handler. It counts one action toward the
     * timed-ad threshold before the dialog even opens.
     */
    public void Wallpaper(View view) {
        // Increment the action count for each wallpaper action
        actionCount++;
        // This activity loads the drawable named setup41, and onCreate picks the layout by the
        // same rule, so renaming the class means renaming both resources.
        int imageRes = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        // The image is decoded once, before the dialog shows, and that one bitmap is shared by all
        // three apply buttons.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageRes);

        final var dialog = new AlertDialog.Builder(this, R.style.AlertDialogThemeWallpaper)
                .setView(getLayoutInflater().inflate(R.layout.dialog_wallpaper_style_3, null))
                .create();


        // Set transparent background
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog's content views exist only after show(), so the findViewById calls below must
        // come after it.
        dialog.show();

        var wallpaperManager = WallpaperManager.getInstance(this);

        // Each apply button passes its (home, lock) flags and then dismisses. The dialog closes
        // even when applying fails, because applyWallpaper catches its own errors.
        dialog.findViewById(R.id.button_studio_both).setOnClickListener(v -> {
            applyWallpaper(wallpaperManager, bitmap, true, true);
            dialog.dismiss();

        });

        dialog.findViewById(R.id.button_studio_home).setOnClickListener(v -> {
            applyWallpaper(wallpaperManager, bitmap, true, false);
            dialog.dismiss();

        });
        dialog.findViewById(R.id.button_studio_lock).setOnClickListener(v -> {
            applyWallpaper(wallpaperManager, bitmap, false, true);
            dialog.dismiss();

        });
        // Cancel only dismisses, so no ad is tried, though actionCount was already raised on
        // opening.
        dialog.findViewById(R.id.button_studio_cancel).setOnClickListener(v -> dialog.dismiss());
    }
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // The name is fixed, so each call overwrites the previous file in the app's external files
        // directory.
        File cachePath = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(cachePath)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // try-with-resources closes the stream before this point even when compress throws; an
        // IOException goes to the caller.
        return cachePath;
    }

    public final void applyWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap, boolean setHomeWallpaper, boolean setLockWallpaper) {
        try {
            // From API 24 the two targets are set by separate CompatHelper calls, lock first, so
            // choosing both makes two calls with the same bitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (setLockWallpaper) {
                    CompatHelper.setLockWallpaper(wallpaperManager, bitmap);
                }
                if (setHomeWallpaper) {
                    CompatHelper.setSystemWallpaper(wallpaperManager, bitmap);
                }
            } else {
                // Below API 24 there is one setBitmap call whatever the flags are, so home-only
                // and lock-only choices act the same there.
                wallpaperManager.setBitmap(bitmap);
            }
            // Both flags give the combined message and home alone gives the home message; any
            // other case, including lock alone, gives the lock message.
            String message = setLockWallpaper && setHomeWallpaper ? getString(R.string.home_lock_screen_set) : (setHomeWallpaper ? getString(R.string.home_screen_set) : getString(R.string.lock_screen_set));
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // This sits inside the try, so an exception while showing the ad also ends in the
            // failure toast.
            showInterstitialAd();
        } catch (Exception e) {
            // Any exception from the wallpaper calls or the ad call lands here, shows a generic
            // toast and is not logged.
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }
    public final void shareImage(File imagePath) {
        // getUriForFile accepts only files under paths configured for the provider whose authority
        // comes from authority_wallpapers; any other file throws.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.authority_wallpapers), imagePath);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The package name is appended directly to share_text, and no separator is added here.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + getPackageName());
        // The chooser makes the system show the app picker each time instead of a remembered
        // default.
        startActivity(Intent.createChooser(intent, getString(R.string.share_image)));
    }
    public final void showTimedAd() {

        long currentTime = System.currentTimeMillis();

        // Increment the action count for each wallpaper action
        actionCount++;

        // Check if enough actions have been performed and enough time has elapsed since the last ad was displayed
        long firstLaunchTime = AdPrefs.getSessionStartTime(this);
        // onCreate rewrites the session start on every creation, so this measures time since this
        // screen was created.
        long timeSinceFirstLaunch = currentTime - firstLaunchTime;
        long timeSinceLastAd = currentTime - lastAdTime; // Calculate the time since the last ad was displayed
        int actionThreshold = 5; // Set the desired number of actions before showing another time ad
        long fortySecs = 40000; // Change to the desired number of milliseconds to pass after the first launch
        long oneMin = 60000; // Time window = 1 min

        // Example: actionCount reaches 5, the screen was created 45000 ms ago and lastAdTime is 0,
        // so all three tests pass. If the last ad was 30000 ms ago, the 60000 ms test fails and
        // nothing shows.
        if (actionCount >= actionThreshold && timeSinceFirstLaunch > fortySecs &&
                timeSinceLastAd > oneMin) {
            // Show the time interstitial ad if it's ready
            if (timedInterstitialAd != null) {
                timedInterstitialAd.show(this);
                // Reset the action count and update the last ad time after displaying the ad
                actionCount = defaultValue;
                // The counters reset only when an ad was actually shown; with a null ad the count
                // keeps growing, so the next call tries again.
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * Unlike showTimedAd, this has no count or time limit and tries on every successful apply.
     */
    public final void showInterstitialAd() {
        // Show the wallpaper interstitial ad if it's ready
        if (wallpaperInterstitialAd != null) {
            wallpaperInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run before the findViewById calls below, which read from this
        // layout.
        setContentView(getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName()));
        // This is stored before any ad code runs, so showTimedAd's 40000 ms wait restarts with
        // each creation.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        // UI
        primaryButton = findViewById(R.id.primaryButton);
        secondaryButton = findViewById(R.id.secondaryButton);
        tertiaryButton = findViewById(R.id.tertiaryButton);

        adContainer = findViewById(R.id.banner_ad);
        // SetupInitCallback and AdSizeListener both receive the value 5 in this activity.
        MobileAds.initialize(this, new SetupInitCallback(5));
        bannerView = new BannerAdView(this);
        adContainer.addView(bannerView);
        // The banner is already in the container when this listener is registered, and it runs
        // after each layout pass, once the container's size is known.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 5));
        // Ads
        consentInfo = AdsHelper.getConsentInformation(this);
        var consentParams = new ConsentParams();
        // Setup41AdsCallback is built twice, once for the success callback and once for the
        // failure callback, so both outcomes reach code holding this activity.
        consentInfo.requestConsentInfoUpdate(this, consentParams,
                new Setup41AdsCallback(this),
                new Setup41AdsCallback(this)
        );

        var request = new AdRequest(new AdRequestBuilder(0));
        // One request is reused for both loads: index 0 goes with ad_inters1 and index 1 with
        // ad_inters2. The loads finish later, so both show methods check for null.
        InterstitialAd.load(this, getString(R.string.ad_inters1), request,
                new Setup41InterstitialCallback(this, 0));
        InterstitialAd.load(this, getString(R.string.ad_inters2), request,
                new Setup41InterstitialCallback(this, 1));
        // Click Listeners
        primaryButton.setOnClickListener(new NavClickListener41(this, 0));
        // The three buttons share NavClickListener41, told apart by index 0, 1 or 2.
        secondaryButton.setOnClickListener(new NavClickListener41(this, 1));
        tertiaryButton.setOnClickListener(new NavClickListener41(this, 2));
    }
    @Override
    public final void onDestroy() {
        // The null checks here and in onPause and onResume cover a bannerView that was never
        // assigned.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public final void onPause() {
        if (bannerView != null) {
            // The banner pauses before super.onPause and resumes after super.onResume, so it is
            // active only while the activity is in the foreground.
            bannerView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.resume();
        }
    }
    @Override
    public final void onBackPressed() {}
}
