/*
 * A single wallpaper screen that shows one image, sets it as home, lock or both wallpapers, can
 * save a bitmap as a PNG and share it, and opens another numbered screen by name. onCreate must
 * run first: it records the session start, starts the ads SDK, adds a banner, requests a consent
 * update and loads a main and a backup interstitial through listeners that receive this activity.
 * Unlike a counted and timed gate, showAd displays the main interstitial whenever one is held and
 * then loads the next one. interstitialAd and backupInterstitialAd are not assigned in this class;
 * null is treated as not ready.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.MobileAdsInitCallbackB;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.Setup16InterstitialCallback;
import app.wallpaper.ui.SetupNavShareClickListener;
import app.wallpaper.ui.WallpaperApplyClickListenerC;

import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class setup16 extends Activity {
    public BannerAdView bannerAd;
    public static final int initialValue = 0;

    /**
     * Takes a View so it can be a click handler declared in a layout, and does not use it. It
     * decodes the drawable whose name is the lowercased class name, "setup16" here, shows it in a
     * dialog with a transparent background, and gives the three apply buttons listeners that
     * differ only in the last argument, 0, 1 or 2.
     */
    public void Wallpaper(View view) {
        // adCounter is raised here and cleared by showAd; nothing in this class compares it with a
        // limit.
        adCounter++;
        // The wallpaper drawable is named after this activity class
        Bitmap  bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "drawable", this.getPackageName()));            final AlertDialog dialog = new AlertDialog.Builder(this, 2131820838).setView(this.getLayoutInflater().inflate(2131427375, null)).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        (dialog.findViewById(2131230829)).setOnClickListener(new WallpaperApplyClickListenerC(this, wallpaperManager, bitmap, dialog, 0));
        (dialog.findViewById(2131230828)).setOnClickListener(new WallpaperApplyClickListenerC(this, wallpaperManager, bitmap, dialog, 1));
        (dialog.findViewById(2131230827)).setOnClickListener(new WallpaperApplyClickListenerC(this, wallpaperManager, bitmap, dialog, 2));
        // The 7 matches the value passed to SetupConstantRunnable and AdSizeLayoutListener in
        // onCreate.
        dialog.findViewById(2131230825).setOnClickListener(new DismissDialogClickListener(dialog, 7));
    }

    /**
     * No call to super, so the system back action leaves this screen open.
     */
    @Override
    public final void onBackPressed() {
    }

    public FrameLayout adContainer;    public boolean loaded = false;
    public InterstitialAd interstitialAd;    public int adCounter = 0;
    public Button firstButton;
    public final AtomicBoolean adInProgress = new AtomicBoolean(false);

    public ConsentInformation consentInformation;
    public Button secondButton;
    public Button thirdButton;

    /**
     * Setup number 17 under package name com.telronia.kaabawallpapers gives
     * "com.telronia.kaabawallpapers.setup17". Only ClassNotFoundException is caught, and in that
     * case this screen stays open with a toast.
     */
    public final void openSetupActivity(final int setupNumber, final int enterAnim, final int exitAnim) {
        try {
            String setupClassName = getPackageName() + ".setup" + setupNumber;
            Class<?> setupClass = Class.forName(setupClassName);
            startActivity(new Intent(this, setupClass));
            // The transition must follow startActivity to take effect; finish then closes this
            // screen.
            overridePendingTransition(enterAnim, exitAnim);            finish();
        } catch (ClassNotFoundException e) {
            Log.e("ContentValues", "Activity not found: setup" + setupNumber, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public InterstitialAd backupInterstitialAd;

    /**
     * Overwrites screenshot.png in the app's external files directory with a PNG of the bitmap and
     * returns the file. PNG is lossless, so the quality value 100 does not change the output, and
     * an IOException passes to the caller after the stream is closed.
     */
    public final File saveScreenshot(final Bitmap bitmap) throws IOException {
        File screenshotFile = new File(this.getExternalFilesDir((String)null), "screenshot.png");
        try (FileOutputStream outputStream = new FileOutputStream(screenshotFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
        return screenshotFile;
    }

    /**
     * On API 24 or later the lock and home wallpapers are set by separate calls, lock first when
     * both flags are true. Below API 24 the single-argument call sets the system wallpaper
     * regardless of the flags. The backup ad is shown only when no call threw.
     */
    public final void applyWallpaper(final WallpaperManager manager, final Bitmap bitmap, final boolean setHome, final boolean setLock) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                if (setLock) manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                if (setHome) manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } else manager.setBitmap(bitmap);
            // For example setLock=true and setHome=false gives wallpaper_lock_set, and so does the
            // case where both flags are false.
            String message = (setLock && setHome) ? getString(R.string.wallpaper_both_set) :
                    setHome ? getString(R.string.wallpaper_set_success) :
                            getString(R.string.wallpaper_lock_set);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();            showBackupAd();
        } catch (Exception e) {
            // Any exception ends here with a fixed toast; nothing is logged and the backup ad is
            // not shown.
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * FileProvider gives a content URI for the file, which must be inside a path configured for
     * file_provider_authority or getUriForFile throws IllegalArgumentException. The chooser is
     * titled with share_via.
     */
    public final void shareScreenshot(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), file);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }

    /**
     * There is no count or time check, so every call with a non-null interstitialAd shows an ad.
     * With a null interstitialAd, only the debug log runs and no new load is requested.
     */
    public final void showAd() {
        Log.d("AD_DEBUG", "showAd called - Counter: " + adCounter + ", Ad ready: " + (interstitialAd != null));

        if (interstitialAd != null) {
            interstitialAd.show(this);
            adCounter = 0;
            long currentTime = System.currentTimeMillis();
            // Load the next interstitial right after showing one
            AdRequestBuilder builder = new AdRequestBuilder(0);
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                    new Setup16InterstitialCallback(this, 2));
        }
    }

    public final void showBackupAd() {
        if (backupInterstitialAd != null) {
            backupInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout name is the lowercased class name, "setup16" here, so a layout with that name
        // must exist or setContentView fails.
        setContentView(getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "layout", this.getPackageName()));
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.next_button);
        secondButton = findViewById(R.id.similar_wallpapers);
        thirdButton = findViewById(R.id.share_button);
        adContainer = findViewById(R.id.ad_container);

        MobileAds.initialize(this, new SetupConstantRunnable(7));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 7));

        consentInformation = AdsHelper.getConsentInformation(this);
        // The same callback class with this activity is given for both listener arguments of the
        // consent update.
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentParams(),
                new MobileAdsInitCallbackB(this),
                new MobileAdsInitCallbackB(this)
        );

        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(builder);

        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new Setup16InterstitialCallback(this, 0));
        InterstitialAd.load(this, getString(R.string.backup_interstitial_ad_unit_id), adRequest,
                new Setup16InterstitialCallback(this, 1));


        firstButton.setOnClickListener(new SetupNavShareClickListener(this, 0));

        secondButton.setOnClickListener(new SetupNavShareClickListener(this, 1));

        thirdButton.setOnClickListener(new SetupNavShareClickListener(this, 2));

    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

}
