/*
 * Drives the wallpaper screen named setup14, loading a layout and a drawable by that lowercase
 * class name and adding a banner, a consent request and two interstitial ads. onCreate saves the
 * session start, adds the banner, requests consent, loads both interstitials and attaches a
 * SetupNavClickListener holding this activity to each of the three buttons. Wallpaper decodes the
 * image and opens an options dialog whose choices go to WallpaperApplyClickListener2 along with
 * the manager, bitmap and dialog. Wallpaper and maybeShowClickInterstitial both feed
 * wallpaperClickCount, and startSetupActivity replaces this screen with another setupN activity.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdConsentHandler;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.InterstitialLoadListener14;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.SetupNavClickListener;
import app.wallpaper.ui.WallpaperApplyClickListener2;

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

public class setup14 extends Activity {
    public BannerAdView bannerAd;
    public ConsentInformation consentManager;
    public boolean initialized = false;
    public Button wallpaperButton;
    public Button shareButton;
    public Button moreButton;
    public InterstitialAd clickInterstitialAd;
    public InterstitialAd wallpaperInterstitialAd;
    /**
     * Counted up in both Wallpaper and maybeShowClickInterstitial; set back to 0 only when the
     * click interstitial is shown.
     */
    public int wallpaperClickCount = 0;
    /**
     * Starting at 0 means the first eligible click clears the 60-second gap, as currentTime minus
     * 0 is far larger than 60000.
     */
    public long lastInterstitialTime = 0L;
    public final AtomicBoolean adShownFlag = new AtomicBoolean(false);
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A layout resource named setup14 must exist; otherwise getIdentifier returns 0 and
        // setContentView fails, so the class and layout names are tied.
        String currentClassName = this.getClass().getSimpleName().toLowerCase();
        int layoutLayoutResID = getResources().getIdentifier(currentClassName, "layout", getPackageName());
        setContentView(layoutLayoutResID);
        // Stored before any click can arrive, so the 40-second warm-up in
        // maybeShowClickInterstitial runs from the creation of this screen.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        wallpaperButton = findViewById(R.id.wallpaperButton);
        shareButton = findViewById(R.id.shareButton);
        moreButton = findViewById(R.id.moreButton);
        adContainer = findViewById(R.id.adContainer);
        MobileAds.initialize(this, new SetupConstantRunnable(5));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 5));

        consentManager = AdsHelper.getConsentInformation(this);

        consentManager.requestConsentInfoUpdate(this, 
                new ConsentParams(),
                new AdConsentHandler(this),
                new AdConsentHandler(this));

        // Shared by both loads; the callbacks carry 0 or 1 to tell the click and wallpaper ad
        // units apart.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));
        InterstitialAd.load(this, getString(R.string.admob_click_interstitial), adRequest,
                new InterstitialLoadListener14(this, 0));

        InterstitialAd.load(this, getString(R.string.admob_wallpaper_interstitial), adRequest,
                new InterstitialLoadListener14(this, 1));

        wallpaperButton.setOnClickListener(new SetupNavClickListener(this, 0));
        shareButton.setOnClickListener(new SetupNavClickListener(this, 1));
        moreButton.setOnClickListener(new SetupNavClickListener(this, 2));

    }

    /**
     * Serves as a Toast duration; 0 matches Toast.LENGTH_SHORT.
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
       
        // Color 0 is fully transparent and removes the default dialog window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // Found only after show(), because AlertDialog sets up its content view on first show; the
        // three options use one listener class with index 0, 1 or 2.
        dialog.findViewById(R.id.saveOption).setOnClickListener(new WallpaperApplyClickListener2(this, wallpaperManager, wallpaper, dialog, 0));
        dialog.findViewById(R.id.allOption).setOnClickListener(new WallpaperApplyClickListener2(this, wallpaperManager, wallpaper, dialog, 1));
        dialog.findViewById(R.id.shareOption).setOnClickListener(new WallpaperApplyClickListener2(this, wallpaperManager, wallpaper, dialog, 2));
        dialog.findViewById(R.id.cancelOption).setOnClickListener(new DismissDialogClickListener(dialog, 5));
    }

    /**
     * Example: setupNumber 15 opens com.telronia.kaabawallpapers.setup15 and this activity
     * finishes; if that class is missing it stays open, logs and shows a short toast.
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
     * Always overwrites one screenshot.png in the app's external files directory; IOException
     * propagates to the caller. PNG disregards the quality value.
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
            // Separate home and lock targets exist only from API 24; earlier versions set the
            // single system wallpaper no matter which flags are set.
            if (Build.VERSION.SDK_INT >= 24) {
                if (setLock)
                    CompatHelper.setLockWallpaper(wallpaperManager, wallpaper);
                if (setHome)
                    CompatHelper.setSystemWallpaper(wallpaperManager, wallpaper);
            } else {
                wallpaperManager.setBitmap(wallpaper);
            }

            // Both flags give the combined message, home alone the home one, and every remaining
            // case, including both false, the lock one.
            String message;
            if (setLock && setHome) {
                message = getString(R.string.wallpaper_set);
            } else if (setHome) {
                message = getString(R.string.home_wallpaper_set);
            } else {
                message = getString(R.string.lock_wallpaper_set);
            }

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // Runs only after a successful set; any exception goes to the failure toast without an
            // interstitial.
            showWallpaperInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", DEFAULT_VALUE).show();
        }
    }

    public final void shareScreenshot(File file) {
        // Throws unless the authority names a FileProvider declared for the app whose paths cover
        // this file.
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
     * Example: session start at T, fifth counted click at T+45000: 45000 is above 40000 and the
     * gap check passes, so the ad shows, the count resets and lastInterstitialTime becomes
     * T+45000; showing again needs five more clicks and over 60000 ms.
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
     * Empty, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onPause() {
        // Pausing before super.onPause and resuming after super.onResume keeps the banner in step
        // with the activity.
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
