/*
 * Runs one wallpaper screen whose layout and image are both looked up by the lowercase class name.
 * onCreate stores a session start time in AdPrefs, then sets up a banner, a consent update and two
 * interstitial loads, and gives this activity to the listeners on three buttons. Wallpaper builds
 * a dialog whose button listeners get this activity too. Public methods handle switching to
 * another setup screen, saving and sharing a PNG, applying a bitmap as wallpaper, and showing
 * either interstitial. clickCount, lastAdTime and the stored start time jointly gate the main
 * interstitial, which depends on onCreate having run first.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

import app.prefs.AdPrefs;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSdkInitListenerAlt3;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.InterstitialLoadListener;
import app.wallpaper.ui.SetWallpaperDialogListener;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.WallpaperNavListener;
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

public class setup6 extends Activity {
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
     * Raised by both Wallpaper and showInterstitialIfReady; reset only when the main interstitial
     * is actually shown.
     */
    public int clickCount = 0;
    /**
     * Epoch millis of the last shown interstitial. The initial 0 lets the gap check pass the first
     * time.
     */
    public long lastAdTime = 0;

    /**
     * Shows the set-wallpaper dialog for this screen's image. The drawable name is the lowercase
     * class name, setup6, and getIdentifier yields 0 if no such drawable exists.
     */
    public void Wallpaper(View view) {
        clickCount++;

        int resId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setView(getLayoutInflater().inflate(R.layout.dialog_set_wallpaper, null))
                .create();

        // Clearing the window background leaves only the inflated layout visible, without the
        // default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        // Every button gets the same bitmap and dialog. The last argument picks the target: 2
        // both, 1 home, NONE lock.
        dialog.findViewById(R.id.btn_both).setOnClickListener(new SetWallpaperDialogListener(this, wm, bitmap, dialog, 2));
        dialog.findViewById(R.id.btn_home).setOnClickListener(new SetWallpaperDialogListener(this, wm, bitmap, dialog, 1));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new SetWallpaperDialogListener(this, wm, bitmap, dialog, NONE));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog, 25));
    }

    // Opens the setup screen with the given number, looked up by class name
    public final void launchSetup(int setupNumber, int enterAnim, int exitAnim) {
        try {
            String pkg = getPackageName();
            // This resolves only while the application package name equals the Java package of
            // these screens. For example, setupNumber 7 gives the package name plus ".setup7".
            String className = pkg + ".setup" + setupNumber;

            Class<?> cls = Class.forName(className);
            Intent intent = new Intent(this, cls);
            startActivity(intent);

            // Placed after startActivity so the given animations apply to this transition instead
            // of the default one.
            overridePendingTransition(enterAnim, exitAnim);

            // Finishing keeps setup screens from stacking up as the user navigates between them.
            finish();

        } catch (ClassNotFoundException e) {
            // A missing class leaves this screen open and shows a toast.
            Log.e("ContentValues", "Activity not found: setup" + setupNumber, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Saves to the fixed name screenshot.png in the app's external files directory, so each call
     * replaces the last file. PNG ignores the quality value. try-with-resources closes the stream
     * on failure, and an IOException is thrown to the caller.
     */
    public final File saveScreenshot(Bitmap bmp) throws IOException {
        File f = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return f;
    }

    /**
     * From API 24, each of lock and home is set only if its flag is true. Earlier versions call
     * setBitmap, which sets one wallpaper regardless of the flags.
     */
    public final void applyWallpaper(WallpaperManager wm, Bitmap bmp, boolean home, boolean lock) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                if (lock) CompatHelper.setLockWallpaper(wm, bmp);
                if (home) CompatHelper.setSystemWallpaper(wm, bmp);
            } else {
                wm.setBitmap(bmp);
            }
            // home and lock together pick the combined text and home alone picks the home text.
            // Everything else, even both false, picks the lock-screen text.
            String msg = home && lock ?
                    getString(R.string.wallpaper_set_home_and_lockscreen) :
                    (home ? getString(R.string.wallpaper_set_home) :
                            getString(R.string.wallpaper_set_lockscreen));
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

            // Runs only after a successful set. Any exception jumps to the failure toast and skips
            // the ad.
            showExitInterstitial();

        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareScreenshot(File file) {

        // The authority resource must match a FileProvider in the manifest, and getUriForFile
        // throws IllegalArgumentException for files outside its configured paths.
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

        // The start time is the one this screen's onCreate wrote, so opening any setup screen
        // restarts the 40-second wait.
        long intervalSinceInstall = now - AdPrefs.getSessionStartTime(this);
        long intervalSinceLastAd = now - lastAdTime;

        if (clickCount >= 5 &&
                intervalSinceInstall > 40000 &&   // 40 seconds after the screen was opened
                intervalSinceLastAd > 1 * 60 * 1000) {              // 1 min gap between ads

            // Example: the fifth click at 45 s, with no prior ad, shows the ad and resets both
            // counters. Later clicks inside 60 s only grow the count, so the first one past 60 s
            // shows again. A null ad resets nothing, so the next click retries.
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
     * Has no click or time limit and leaves clickCount and lastAdTime unchanged.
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
        // Same name-based lookup as the drawable in Wallpaper, here for the layout.
        setContentView(getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName()));

        // Written before the buttons are wired, so the interstitial timing always starts from this
        // screen's opening.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.wallpaper_1);
        secondButton = findViewById(R.id.wallpaper_2);
        thirdButton = findViewById(R.id.wallpaper_3);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new SetupInitCallback(25));
        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        // Fires after the container is laid out, when its size is available; the listener receives
        // this activity.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 25));

        consentInformation = AdsHelper.getConsentInformation(this);
        ConsentParams consentParams = new ConsentParams();

        // Success and failure each get their own instance of the same listener class.
        consentInformation.requestConsentInfoUpdate(
                this,
                consentParams,
                new AdSdkInitListenerAlt3(this),
                new AdSdkInitListenerAlt3(this)
        );

        app.ads.AdRequestBuilder adRequestBuilder = new app.ads.AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The one request is shared by both loads. The trailing 0 and 1 distinguish the regular
        // interstitial callback from the exit one.
        InterstitialAd.load(this, getString(R.string.interstitial), adRequest, new InterstitialLoadListener(this, 0));
        InterstitialAd.load(this, getString(R.string.interstitial_on_exit_full_page_ad), adRequest, new InterstitialLoadListener(this, 1));

        // One listener class for all three buttons, distinguished by index 0, 1 or 2.
        firstButton.setOnClickListener(new WallpaperNavListener(this, 0));
        secondButton.setOnClickListener(new WallpaperNavListener(this, 1));
        thirdButton.setOnClickListener(new WallpaperNavListener(this, 2));

    }

    /**
     * Back never finishes this screen; launchSetup is the only method here that does.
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
        // The banner pauses before the activity's super call and resumes after it, so its paused
        // span nests inside the activity's.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

}
