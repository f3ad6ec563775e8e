/*
 * Runs the wallpaper screen named setup13, whose layout resource and drawable share that lowercase
 * class name, with a banner, a consent request and two interstitials. onCreate stores the session
 * start, adds the banner, asks for consent, loads both interstitials and attaches a
 * PageNavShareClickListenerAlt2 holding this activity to each of the three buttons. Wallpaper
 * decodes the image and shows an options dialog whose choices are handled by
 * WallpaperApplyClickListenerAlt4 with the manager, bitmap and dialog. The click counter is shared
 * between Wallpaper and maybeShowClickInterstitial, and startSetupActivity swaps this screen for
 * another setupN activity.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.AdsStartupCallbackC;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.InterstitialLoadCallback2;
import app.wallpaper.ui.PageNavShareClickListenerAlt2;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.WallpaperApplyClickListenerAlt4;

import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

public class setup13 extends Activity {
    public BannerAdView bannerAd;
    public ConsentInformation consentManager;
    public boolean initialized = false;
    public android.widget.Button wallpaperButton;
    public android.widget.Button shareButton;
    public android.widget.Button moreButton;
    public InterstitialAd clickInterstitialAd;
    public InterstitialAd wallpaperInterstitialAd;
    /**
     * Raised by both Wallpaper and maybeShowClickInterstitial; reset to 0 only at the moment the
     * click interstitial is shown.
     */
    public int wallpaperClickCount = 0;
    /**
     * The initial 0 lets the first eligible click pass the 60-second gap, because currentTime
     * minus 0 is far above 60000.
     */
    public long lastInterstitialTime = 0L;
    public final AtomicBoolean adShownFlag = new AtomicBoolean(false);
    public android.widget.FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs a layout resource named setup13; when it is absent getIdentifier yields 0 and
        // setContentView fails, so class and layout names must change together.
        String currentClassName = this.getClass().getSimpleName().toLowerCase();
        int layoutLayoutResID = getResources().getIdentifier(currentClassName, "layout", getPackageName());
        setContentView(layoutLayoutResID);
        // Saved before the buttons are wired, so the 40-second warm-up in
        // maybeShowClickInterstitial starts when this screen is created.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        wallpaperButton = findViewById(R.id.wallpaperButton);
        shareButton = findViewById(R.id.shareButton);
        moreButton = findViewById(R.id.moreButton);
        adContainer = findViewById(R.id.adContainer);
        MobileAds.initialize(this, new SetupConstantRunnable(4));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 4));

        consentManager = AdsHelper.getConsentInformation(this);

        consentManager.requestConsentInfoUpdate(this, 
                        new ConsentParams(),
                        new AdsStartupCallbackC(this), 
                        new AdsStartupCallbackC(this)
        );

        // Built once for both loads; the 0 and 1 in the callbacks tell the two ad units apart.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));
            InterstitialAd.load(this, getString(R.string.admob_click_interstitial), adRequest, 
            new InterstitialLoadCallback2(this, 0));

            InterstitialAd.load(this, getString(R.string.admob_wallpaper_interstitial), adRequest, 
             new InterstitialLoadCallback2(this, 1));

         
        wallpaperButton.setOnClickListener(new PageNavShareClickListenerAlt2(this, 0));
        shareButton.setOnClickListener(new PageNavShareClickListenerAlt2(this, 1));
        moreButton.setOnClickListener(new PageNavShareClickListenerAlt2(this, 2));

    }

    /**
     * Passed as a Toast duration; 0 is the value of Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_VALUE = 0;

    public void Wallpaper(View view) {
        wallpaperClickCount++;

        Bitmap wallpaper = BitmapFactory.decodeResource(
            getResources(),
            getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "drawable", getPackageName()));

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                .setView(getLayoutInflater().inflate(R.layout.dialog_options, null))
                .create();

        // Color 0 is fully transparent, so the default dialog window background is not drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // Looked up only after show(), since AlertDialog installs its content view on first show;
        // the three options share one listener class and differ by index 0, 1 or 2.
        dialog.findViewById(R.id.saveOption).setOnClickListener(new WallpaperApplyClickListenerAlt4(this, wallpaperManager, wallpaper, dialog, 0));
        dialog.findViewById(R.id.allOption).setOnClickListener(new WallpaperApplyClickListenerAlt4(this, wallpaperManager, wallpaper, dialog, 1));
        dialog.findViewById(R.id.shareOption).setOnClickListener(new WallpaperApplyClickListenerAlt4(this, wallpaperManager, wallpaper, dialog, 2));
        dialog.findViewById(R.id.cancelOption).setOnClickListener(new DismissDialogClickListener(dialog, 4));
    }

    /**
     * Example: setupNumber 14 starts com.telronia.kaabawallpapers.setup14 and this activity
     * finishes; a ClassNotFoundException leaves it open with a log entry and a short toast.
     */
    public final void startSetupActivity(int setupNumber, int enterAnim, int exitAnim) {
        try {
            Class<?> targetActivity = Class.forName(getPackageName() + ".setup" + setupNumber);
            Intent intent = new Intent(this, targetActivity);
            startActivity(intent);
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", setupNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", DEFAULT_VALUE).show();
        }
    }

    /**
     * Every call replaces the same screenshot.png in the app's external files directory;
     * IOException reaches the caller. The quality value has no effect for PNG.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    public final void applyWallpaper(WallpaperManager wallpaperManager, Bitmap wallpaper, boolean setHome, boolean setLock) {
        try {
            // From API 24 home and lock can be set one at a time; before that setBitmap sets the
            // single system wallpaper regardless of the flags.
            if (Build.VERSION.SDK_INT >= 24) {
                if (setLock)
                    CompatHelper.setLockWallpaper(wallpaperManager, wallpaper);
                if (setHome)
                    CompatHelper.setSystemWallpaper(wallpaperManager, wallpaper);
            } else {
                wallpaperManager.setBitmap(wallpaper);
            }

            // Both flags select the combined message, home alone the home message, and any other
            // case, both false included, the lock message.
            String message;
            if (setLock && setHome) {
                message = getString(R.string.wallpaper_set);
            } else if (setHome) {
                message = getString(R.string.home_wallpaper_set);
            } else {
                message = getString(R.string.lock_wallpaper_set);
            }

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // Only reached after a successful set; an exception jumps to the failure toast and no
            // interstitial is attempted.
            showWallpaperInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", DEFAULT_VALUE).show();
        }
    }

    public final void shareScreenshot(File file) {
        // The authority must name a FileProvider declared for the app whose paths include this
        // file, otherwise the call throws.
        android.net.Uri uri = FileProvider.getUriForFile(this, getString(R.string.fileprovider_authority), file);

        Intent intent = ImageUtils.createShareIntent(
                Intent.ACTION_SEND,
                "image/png",
                Intent.EXTRA_STREAM,
                uri);

        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_message) + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share_screenshot_title)));

    }

    /**
     * Example: session begun at T, fifth counted click at T+45000: 45000 exceeds 40000 and the gap
     * check passes, so the ad is shown, the count returns to 0 and lastInterstitialTime becomes
     * T+45000; the next show needs five more clicks and more than 60000 ms.
     */
    public final void maybeShowClickInterstitial() {
        long currentTime = System.currentTimeMillis();
        wallpaperClickCount++;

        long timeSinceStart = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastInterstitialTime;

        // Show only if delay conditions are met and at least 5 button clicks occurred
        if (wallpaperClickCount >= 5 && timeSinceStart > 40000 && timeSinceLastAd > 60000) {
            if (clickInterstitialAd != null) {
                clickInterstitialAd.show(this);
            wallpaperClickCount = 0;
            lastInterstitialTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
            
        }
    }

    public final void showWallpaperInterstitial() {
        if (wallpaperInterstitialAd != null) {
            wallpaperInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Empty, so the back key has no effect on this screen.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, in step with
        // the activity.
        if (bannerAd != null)
            bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null)
            bannerAd.resume();
    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null)
            bannerAd.destroy();
        super.onDestroy();
    }

}
