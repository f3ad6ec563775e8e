/*
 * Shows one wallpaper page whose layout and image are both looked up by the lowercased class name,
 * so this activity uses the resources named setup8. onCreate stamps a session start time and puts
 * a banner into adContainer. It then requests consent info, starts two interstitial loads that
 * share one request, and gives each of the three buttons a listener with its own index from 0 to
 * 2. Wallpaper opens a dialog whose buttons pass the decoded bitmap to applyWallpaper, which sets
 * it and calls showInterstitial only on success. showTimedInterstitial uses wallpaperClickCount
 * and lastInterstitialTime to hold back a second ad until enough taps and enough time have passed.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdLoadRunnableF;
import app.wallpaper.ui.AdLoadCallbacks;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.GlobalLayoutListener;
import app.wallpaper.ui.InterstitialListener3;
import app.wallpaper.ui.PageSwitchClickListenerE;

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

public class setup8 extends Activity {

    public static final int INITIAL_COUNT = 0;
    public FrameLayout adContainer;
    public BannerAdView bannerAd;

    public boolean initialized = false;
    /**
     * Read by showInterstitial; while it is null the show is skipped and only a debug line is
     * logged.
     */
    public InterstitialAd interstitialAd;
    /**
     * Read by showTimedInterstitial; while it is null that method logs instead of showing, and the
     * counter and timestamp stay as they are.
     */
    public InterstitialAd timedInterstitialAd;

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    /**
     * Raised by both Wallpaper and showTimedInterstitial, so a wallpaper tap also counts toward
     * the threshold of 5. It is reset to 0 only after a timed ad is shown.
     */
    public int wallpaperClickCount = 0;
    /**
     * Because it starts at 0, the first cooldown check measures against the epoch, so the
     * 60-second gap is already met on the first call.
     */
    public long lastInterstitialTime = 0; // in ms
    public ConsentInformation consentInformation;
    public final AtomicBoolean adLoadInProgress = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // getIdentifier maps "setup8" to the layout resource of that name and returns 0 when none
        // exists, so renaming this class means renaming its layout too.
        int layoutId = getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "layout", getPackageName());

        setContentView(layoutId);
        // This is overwritten in each onCreate, so the 40-second launch delay in
        // showTimedInterstitial starts again whenever a setup page is created.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());
        // Initialize buttons
        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);
        adContainer = findViewById(R.id.adviewcontainer);

        MobileAds.initialize(this, new AdLoadRunnableF(12));
        bannerAd = new BannerAdView(this);
        // The banner is added in code rather than declared in the layout, so the layout must
        // contain a FrameLayout with the id adviewcontainer.
        adContainer.addView(bannerAd);

        adContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new GlobalLayoutListener(12, this));

        consentInformation = AdsHelper.getConsentInformation(this);
        // The same listener class is passed for both callback slots of the consent update.
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentParams(),
                new AdLoadCallbacks(this), new AdLoadCallbacks(this));



        // One request object is built here and reused for both interstitial loads below.
        AdRequest builder = new AdRequest(new AdRequestBuilder(0));
        InterstitialAd.load(
                this,
                getString(R.string.main_interstetial_ad_unit_id),
                builder,
                new InterstitialListener3(this, 0));


        InterstitialAd.load(
                this,
                getString(R.string.main_interstetial_ad_unit_timed_id),
                builder,
                new InterstitialListener3(this, 1));

        // All three buttons get the same listener class; the index 0, 1 or 2 is what tells the
        // listeners apart.
        firstButton.setOnClickListener(new PageSwitchClickListenerE(this, 0));
        secondButton.setOnClickListener(new PageSwitchClickListenerE(this, 1));
        thirdButton.setOnClickListener(new PageSwitchClickListenerE(this, 2));


    }

    /**
     * Since super is never called, the default finish on back is skipped and the key has no effect
     * here.
     */
    @Override
    public final void onBackPressed() {
        // Don't allow to return to previous activity
    }

    /**
     * The drawable named after this class ("setup8") is decoded once per tap, and the three apply
     * buttons share that bitmap. The counter goes up first, so even a cancelled dialog counts.
     */
    public void Wallpaper(View v)
    {
        wallpaperClickCount++;
        int imageResource = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        Bitmap originalWallpaper = BitmapFactory.decodeResource(getResources(), imageResource);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setView(getLayoutInflater().inflate(R.layout.wallpaper_dialog, null))
                .create();

        // A transparent window background lets the inflated wallpaper_dialog layout draw its own
        // shape instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // The lookups happen after show(), once the dialog's content view is installed. Each apply
        // button dismisses the dialog after applyWallpaper returns, whether or not setting the
        // wallpaper worked.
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
     * The class name is built from the package name; index 9, for example, gives
     * "<package>.setup9". The lookup only resolves when getPackageName() matches the Java package
     * of these classes.
     */
    public final void launchSetup(int index, int enterAnim, int exitAnim) {
        try {
            String packageName = getPackageName();
            String className = packageName + ".setup" + index;
            Class<?> cls = Class.forName(className);

            Intent intent = new Intent(setup8.this, cls);
            startActivity(intent);
            // This must come after startActivity to affect the transition. finish then removes
            // this page, so back cannot return to it.
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            Log.e("ContentValues", "Activity not found: setup" + index, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }


    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // The file name is fixed in the app-specific external files directory, so each call
        // overwrites the previous screenshot.png.
        File screenshotFile = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(screenshotFile)) {
            // PNG is lossless, so the quality 100 has no effect. try-with-resources closes the
            // stream even when writing throws, and an IOException reaches the caller.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return screenshotFile;
    }

    public final void applyWallpaper(WallpaperManager manager, Bitmap bitmap, boolean home, boolean lock) {
        try {
            // On API 24 (N) and up, lock and home are set separately according to the flags; below
            // that, setBitmap sets the one wallpaper whatever the flags say.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(manager, bitmap);
                if (home) CompatHelper.setSystemWallpaper(manager, bitmap);
            } else {
                manager.setBitmap(bitmap);
            }
            // true/true gives the combined message and true/false the home message. Any other
            // pair, false/false included, gives the lock message.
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
        // file_authority must name a FileProvider declared for the app whose paths cover the
        // directory saveScreenshot writes to; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(setup8.this, getString(R.string.file_authority), screenshotFile);
        Intent shareIntent = ImageUtils.createShareIntent(Intent.ACTION_SEND,
                "image/png",
                Intent.EXTRA_STREAM,
                uri);
        // The share title and the package name are joined with no separator between them.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share_title) + getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
    }


    // This increments a count on each call. It shows the timed interstitial once the count
    // has reached 5, if sufficient time has passed since launch and the last interstitial.
    public final void showTimedInterstitial() {
        long now = System.currentTimeMillis();

        wallpaperClickCount++; // Increment wallpaper click count

        long timeSinceLaunch = now - AdPrefs.getSessionStartTime(this);
        long timeSinceLastInterstitial = now - lastInterstitialTime;

        // Worked example: with the counter at 4, a call raises it to 5. If the session began 45 s
        // ago and the last ad was 70 s ago, the ad shows and the counter drops to 0. At 30 s since
        // launch nothing shows and the counter keeps rising.
        if (wallpaperClickCount >= 5
                && timeSinceLaunch > 40000 // show only after 40 seconds from launch
                && timeSinceLastInterstitial > 60000) { // 60 seconds between interstitials

            // Counter and timestamp change only when an ad is actually shown, so an unready ad
            // leaves the next call eligible again.
            if (timedInterstitialAd != null) {
                timedInterstitialAd.show(this);
                wallpaperClickCount = 0; // Reset counter
                lastInterstitialTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    // Show the ad if it's ready. Otherwise, log it.
    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(setup8.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }

    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy, while the activity is still alive.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            // The banner is paused before the activity itself pauses, the reverse of the order in
            // onResume.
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
