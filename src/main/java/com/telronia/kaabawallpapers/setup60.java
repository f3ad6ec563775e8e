/*
 * Runs one wallpaper screen whose layout and wallpaper image are both found through the lowercase
 * class name. onCreate saves a session start time in AdPrefs, then starts a banner, a consent
 * update and two interstitial loads, and passes this activity to the listeners on three buttons.
 * The dialog opened by Wallpaper passes it to its button listeners as well. Public methods cover
 * navigating to another setup screen, saving and sharing a PNG, applying a bitmap as wallpaper,
 * and showing either interstitial. The main interstitial is gated by clickCount, lastAdTime and
 * the stored start time, so onCreate must come before any showInterstitialIfReady call.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

import app.prefs.AdPrefs;

import app.wallpaper.ui.AdConsentListener;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.ApplyWallpaperClickListener60;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.InterstitialLoadListener60;
import app.wallpaper.ui.NavShareClickListener60;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.AdSizeListener;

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
import java.util.concurrent.atomic.AtomicBoolean;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

public class setup60 extends Activity {
    public static final int NONE = 0;
    public BannerAdView bannerAd;
    public boolean isLoaded = false;
    public InterstitialAd interstitialAd;
    public InterstitialAd exitInterstitialAd;
    public ConsentInformation consentInformation;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public Button firstButton, secondButton, thirdButton;
    public FrameLayout adContainer;
    /**
     * Incremented by Wallpaper and by showInterstitialIfReady; set to zero only once the main
     * interstitial has been shown.
     */
    public int clickCount = 0;
    /**
     * Epoch millis of the last shown interstitial. Its starting 0 satisfies the gap rule on the
     * first check.
     */
    public long lastAdTime = 0;

    /**
     * Opens the wallpaper dialog for this screen's image. The image resource must be the drawable
     * named setup60; getIdentifier returns 0 otherwise.
     */
    public void Wallpaper(View view) {
        clickCount++;

        int resId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setView(getLayoutInflater().inflate(R.layout.dialog_set_wallpaper, null))
                .create();

        // The transparent background removes the default dialog background so the inflated layout
        // defines the look.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        // All three buttons share the bitmap and dialog. The final argument selects 2 for both,
        // 1 for home, NONE for lock.
        dialog.findViewById(R.id.btn_both).setOnClickListener(new ApplyWallpaperClickListener60(this, wm, bitmap, dialog, 2));
        dialog.findViewById(R.id.btn_home).setOnClickListener(new ApplyWallpaperClickListener60(this, wm, bitmap, dialog, 1));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new ApplyWallpaperClickListener60(this, wm, bitmap, dialog, NONE));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog, 26));
    }

    // Opens the setup screen with the given number, looked up by class name
    public final void launchSetup(int setupNumber, int enterAnim, int exitAnim) {
        try {
            String pkg = getPackageName();
            // This only resolves while the application package name matches the Java package
            // holding these screens. For example, setupNumber 61 gives the package name plus
            // ".setup61".
            String className = pkg + ".setup" + setupNumber;

            Class<?> cls = Class.forName(className);
            Intent intent = new Intent(this, cls);
            startActivity(intent);

            // Must follow startActivity to replace the default transition with the given
            // animations.
            overridePendingTransition(enterAnim, exitAnim);

            // Finishing this screen stops setup screens from piling up on the back stack.
            finish();

        } catch (ClassNotFoundException e) {
            // This screen stays open; the user sees only a toast.
            Log.e("ContentValues", "Activity not found: setup" + setupNumber, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Always writes screenshot.png in the app's external files directory, replacing any earlier
     * file. The quality value is ignored for PNG. The stream closes even if compress fails, and an
     * IOException is left to the caller.
     */
    public final File saveScreenshot(Bitmap bmp) throws IOException {
        File f = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return f;
    }

    /**
     * On API 24 and above, lock and home are set independently according to their flags. Below 24,
     * setBitmap sets the one wallpaper whatever the flags say.
     */
    public final void applyWallpaper(WallpaperManager wm, Bitmap bmp, boolean home, boolean lock) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                if (lock) CompatHelper.setLockWallpaper(wm, bmp);
                if (home) CompatHelper.setSystemWallpaper(wm, bmp);
            } else {
                wm.setBitmap(bmp);
            }
            // Both flags select the combined message and home only selects the home message. Any
            // other combination, both false included, selects the lock-screen message.
            String msg = home && lock ?
                    getString(R.string.wallpaper_set_home_and_lockscreen) :
                    (home ? getString(R.string.wallpaper_set_home) :
                            getString(R.string.wallpaper_set_lockscreen));
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

            // Only reached after the wallpaper call succeeds. An exception goes to the failure
            // toast without showing the ad.
            showExitInterstitial();

        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareScreenshot(File file) {

        // The authority from resources must match a manifest FileProvider, and getUriForFile
        // throws IllegalArgumentException if the file lies outside its configured paths.
        Intent intent = ImageUtils.createShareIntent(
                Intent.ACTION_SEND,
                "image/png",
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this, getString(R.string.authority), file)
        );

        intent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_message) + getPackageName()
        );

        startActivity(Intent.createChooser(intent, getString(R.string.share_title)));

    }

    public final void showInterstitialIfReady() {
        long now = System.currentTimeMillis();

        clickCount++;

        // The reference time is the one stored by this screen's onCreate, so every newly opened
        // setup screen restarts the 40-second count.
        long intervalSinceInstall = now - AdPrefs.getSessionStartTime(this);
        long intervalSinceLastAd = now - lastAdTime;

        if (clickCount >= 5 &&
                intervalSinceInstall > 40000 &&   // 40 seconds after the screen was opened
                intervalSinceLastAd > 1 * 60 * 1000) {              // 1 min gap between ads

            // Example: a fifth click 45 s in, with no earlier ad, shows the ad and resets both
            // counters. Clicks during the following minute only raise the count, so the first
            // click after it shows again. When the ad is null nothing resets, and the next click
            // tries again.
            if (interstitialAd != null) {
                interstitialAd.show(this);
                clickCount = 0;
                lastAdTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

        }
    }

    /**
     * Ignores the click and time limits and does not update clickCount or lastAdTime.
     */
    public final void showExitInterstitial() {
        if (exitInterstitialAd != null) {
            exitInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen by the lowercase class name, matching how Wallpaper picks its
        // drawable.
        setContentView(getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName()));

        // Stored before the buttons get listeners, so the timing rule always starts from this
        // screen's opening.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.wallpaper_1);
        secondButton = findViewById(R.id.wallpaper_2);
        thirdButton = findViewById(R.id.wallpaper_3);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new SetupInitCallback(26));
        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        // The listener gets this activity and runs after the container is laid out, when its
        // dimensions are known.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 26));

        consentInformation = AdsHelper.getConsentInformation(this);
        ConsentParams consentParams = new ConsentParams();

        // The same listener class handles success and failure, as two separate objects.
        consentInformation.requestConsentInfoUpdate(
                this,
                consentParams,
                new AdConsentListener(this),
                new AdConsentListener(this)
        );

        app.ads.AdRequestBuilder adRequestBuilder = new app.ads.AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Both loads reuse the one request. The final 0 and 1 separate the regular interstitial
        // callback from the exit one.
        InterstitialAd.load(this, getString(R.string.interstitial), adRequest, new InterstitialLoadListener60(this, 0));
        InterstitialAd.load(this, getString(R.string.interstitial_on_exit_full_page_ad), adRequest, new InterstitialLoadListener60(this, 1));

        // The three buttons share a listener class and differ only by index 0, 1 or 2.
        firstButton.setOnClickListener(new NavShareClickListener60(this, 0));
        secondButton.setOnClickListener(new NavShareClickListener60(this, 1));
        thirdButton.setOnClickListener(new NavShareClickListener60(this, 2));

    }

    /**
     * Back does nothing here; within this class only launchSetup finishes the screen.
     */
    @Override
    public final void onBackPressed() {
        // Intentionally empty: prevent default back press behavior
    }


    @Override
    public final void onDestroy() {
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner pauses before super and resumes after super, keeping its paused period inside
        // the activity's.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

}
