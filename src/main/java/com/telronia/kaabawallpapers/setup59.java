/*
 * Runs one wallpaper screen whose layout and image are both found by the lowercase class name.
 * onCreate stores a session start time in AdPrefs, then sets up a banner, a consent update and two
 * interstitial loads, and hands this activity to the listeners on three buttons. Wallpaper opens a
 * dialog whose button listeners also receive this activity. Public methods cover moving to another
 * setup screen, saving and sharing a PNG, applying a bitmap as wallpaper, and showing either
 * interstitial. clickCount, lastAdTime and the stored start time together gate the main
 * interstitial, so onCreate has to run before showInterstitialIfReady.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

import app.prefs.AdPrefs;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdsStartupCallbackAlt;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.InterstitialLoadCallbackAlt2;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.PageNavShareListenerC;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.WallpaperApplyClickListener;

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

public class setup59 extends Activity {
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
     * Counts taps toward the interstitial rule. Both Wallpaper and showInterstitialIfReady add
     * one, and only an interstitial that is actually shown sets it back to zero.
     */
    public int clickCount = 0;
    /**
     * Epoch millis of the last shown interstitial. Starting at 0 makes the one-minute gap pass on
     * the first eligible call.
     */
    public long lastAdTime = 0;

    /**
     * Offers this screen's own image as wallpaper. The drawable is resolved by the lowercase
     * simple class name, so a resource named setup59 must exist; getIdentifier returns 0 when it
     * does not.
     */
    public void Wallpaper(View view) {
        clickCount++;

        int resId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setView(getLayoutInflater().inflate(R.layout.dialog_set_wallpaper, null))
                .create();

        // A transparent window background lets the inflated layout's own shape show in place of
        // the default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        // All three buttons share one bitmap and dialog. Only the trailing mode differs: 2 for
        // both screens, 1 for home, NONE for lock.
        dialog.findViewById(R.id.btn_both).setOnClickListener(new WallpaperApplyClickListener(this, wm, bitmap, dialog, 2));
        dialog.findViewById(R.id.btn_home).setOnClickListener(new WallpaperApplyClickListener(this, wm, bitmap, dialog, 1));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new WallpaperApplyClickListener(this, wm, bitmap, dialog, NONE));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog, 24));
    }

    // Opens the setup screen with the given number, looked up by class name
    public final void launchSetup(int setupNumber, int enterAnim, int exitAnim) {
        try {
            String pkg = getPackageName();
            // The class name is built from the application package name, so the lookup only
            // resolves while that name equals the Java package of these screens. For example,
            // setupNumber 60 gives the package name plus ".setup60".
            String className = pkg + ".setup" + setupNumber;

            Class<?> cls = Class.forName(className);
            Intent intent = new Intent(this, cls);
            startActivity(intent);

            // This runs right after startActivity so the given animations replace the default
            // transition.
            overridePendingTransition(enterAnim, exitAnim);

            // Finishing drops this screen, so screens do not pile up on the back stack as the user
            // moves between them.
            finish();

        } catch (ClassNotFoundException e) {
            // When the class is missing, the current screen stays open and only a toast appears.
            Log.e("ContentValues", "Activity not found: setup" + setupNumber, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Writes to a fixed screenshot.png in the app's external files directory, overwriting the
     * previous file. PNG is lossless, so the quality value 100 has no effect. The stream is closed
     * even if compress throws, and an IOException goes to the caller.
     */
    public final File saveScreenshot(Bitmap bmp) throws IOException {
        File f = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return f;
    }

    /**
     * On API 24 and up, the lock and home flags are applied separately. Below that, setBitmap sets
     * the single wallpaper whatever the flags are.
     */
    public final void applyWallpaper(WallpaperManager wm, Bitmap bmp, boolean home, boolean lock) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                if (lock) CompatHelper.setLockWallpaper(wm, bmp);
                if (home) CompatHelper.setSystemWallpaper(wm, bmp);
            } else {
                wm.setBitmap(bmp);
            }
            // Both flags give the combined message and home alone gives the home message. Every
            // other case, including both false, gives the lock-screen message.
            String msg = home && lock ?
                    getString(R.string.wallpaper_set_home_and_lockscreen) :
                    (home ? getString(R.string.wallpaper_set_home) :
                            getString(R.string.wallpaper_set_lockscreen));
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

            // Reached only when setting the wallpaper succeeded; an exception skips the ad and
            // shows the failure toast instead.
            showExitInterstitial();

        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareScreenshot(File file) {

        // FileProvider needs the authority string resource to match a provider declared in the
        // manifest. getUriForFile throws IllegalArgumentException for a file outside that
        // provider's configured paths.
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

        // This measures from the time onCreate stores, not from install, so each newly opened
        // setup screen restarts the 40-second wait.
        long intervalSinceInstall = now - AdPrefs.getSessionStartTime(this);
        long intervalSinceLastAd = now - lastAdTime;
        /*
          1) At least 5 clicks
          2) Min 40 seconds since the screen was opened
          3) Min 1 minute since last ad
         */

        if (clickCount >= 5 &&
                intervalSinceInstall > 40000 &&
                intervalSinceLastAd > 1 * 60 * 1000) {


            // Example: a fifth click 45 s after opening, with no earlier ad, shows the ad and
            // resets both counters. Clicks in the next minute only raise the count, so the first
            // click after that minute shows again. If the ad is null, nothing resets and the next
            // click retries.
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
     * Unlike showInterstitialIfReady, this applies no click or time limit and does not touch
     * clickCount or lastAdTime.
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
        // The layout is resolved by the lowercase class name, the same way as the wallpaper
        // drawable.
        setContentView(getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName()));

        // Stored before any button exists, so the 40-second rule always reads this screen's own
        // opening time.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.wallpaper_1);
        secondButton = findViewById(R.id.wallpaper_2);
        thirdButton = findViewById(R.id.wallpaper_3);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new SetupInitCallback(24));
        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        // The layout listener receives this activity and fires once the container has been laid
        // out and its size is known.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 24));

        consentInformation = AdsHelper.getConsentInformation(this);
        ConsentParams consentParams = new ConsentParams();

        // The same listener class serves as both the success and the failure callback, as two
        // separate instances.
        consentInformation.requestConsentInfoUpdate(
                this,
                consentParams,
                new AdsStartupCallbackAlt(this),
                new AdsStartupCallbackAlt(this)
        );

        app.ads.AdRequestBuilder adRequestBuilder = new app.ads.AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // One request object serves both loads. The trailing 0 and 1 tell the regular interstitial
        // callback apart from the exit one.
        InterstitialAd.load(this, getString(R.string.interstitial), adRequest, new InterstitialLoadCallbackAlt2(this, 0));
        InterstitialAd.load(this, getString(R.string.interstitial_on_exit_full_page_ad), adRequest, new InterstitialLoadCallbackAlt2(this, 1));

        // The three buttons share one listener class and are told apart by index 0, 1 or 2.
        firstButton.setOnClickListener(new PageNavShareListenerC(this, 0));
        secondButton.setOnClickListener(new PageNavShareListenerC(this, 1));
        thirdButton.setOnClickListener(new PageNavShareListenerC(this, 2));

    }


    /**
     * The back key never closes this screen; within this class only launchSetup calls finish.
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
        // The banner pauses before super.onPause and resumes after super.onResume, so the banner's
        // paused span sits inside the activity's own.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

}
