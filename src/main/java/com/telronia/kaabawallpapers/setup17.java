/*
 * A single wallpaper screen that shows one image, sets it as the home, lock or both wallpapers,
 * can save a bitmap as a PNG and share it, and opens another numbered screen by composing its
 * class name. onCreate must run before the rest: it records the session start, starts the ads SDK,
 * adds a banner, requests a consent update and loads a main and a backup interstitial through
 * listeners that receive this activity. maybeShowAd shows the main interstitial only once
 * adCounter, the stored session start and lastAdTime all pass their limits. interstitialAd and
 * backupInterstitialAd are not assigned in this class, and null means not ready.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.InterstitialLoadListener17;
import app.wallpaper.ui.Setup17ActionListener;
import app.wallpaper.ui.Setup17MobileAdsInit;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.WallpaperApplyListener17;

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

public class setup17 extends Activity {
    public BannerAdView bannerAd;
    public static final int initialValue = 0;

    /**
     * The View parameter lets a layout bind this as a click handler; it is not used. The drawable
     * is looked up by the lowercased class name, "setup17" here, and the three apply buttons get
     * the same activity, manager, bitmap and dialog, differing only in the last argument, 0, 1 or
     * 2.
     */
    public void Wallpaper(View view) {
        // This tap counts toward the five actions maybeShowAd needs.
        adCounter++;
        // The wallpaper drawable is named after this activity class
        Bitmap  bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "drawable", this.getPackageName()));            final AlertDialog dialog = new AlertDialog.Builder(this, 2131820838).setView(this.getLayoutInflater().inflate(2131427375, null)).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        (dialog.findViewById(2131230829)).setOnClickListener(new WallpaperApplyListener17(this, wallpaperManager, bitmap, dialog, 0));
        (dialog.findViewById(2131230828)).setOnClickListener(new WallpaperApplyListener17(this, wallpaperManager, bitmap, dialog, 1));
        (dialog.findViewById(2131230827)).setOnClickListener(new WallpaperApplyListener17(this, wallpaperManager, bitmap, dialog, 2));
        // The 8 matches the value given to SetupConstantRunnable and AdSizeLayoutListener in
        // onCreate.
        dialog.findViewById(2131230825).setOnClickListener(new DismissDialogClickListener(dialog, 8));
    }

    /**
     * No call to super, so the system back action does not close this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public boolean loaded = false;
    public Button firstButton;    public int adCounter = 0;
    public final AtomicBoolean adInProgress = new AtomicBoolean(false);
    public ConsentInformation consentInformation;
    public Button secondButton;
    /**
     * lastAdTime starts at 0, so the 60 s gap in maybeShowAd passes on the first check, since the
     * current epoch time is far above 60000 ms.
     */
    public Button thirdButton;    public long lastAdTime = 0;

    /**
     * Under package name com.telronia.kaabawallpapers, setup number 18 becomes
     * "com.telronia.kaabawallpapers.setup18". Only ClassNotFoundException is caught. The screen
     * then stays open and a toast appears.
     */
    public final void openSetupActivity(final int setupNumber, final int enterAnim, final int exitAnim) {
        try {
            String setupClassName = getPackageName() + ".setup" + setupNumber;
            Class<?> setupClass = Class.forName(setupClassName);
            startActivity(new Intent(this, setupClass));
            // The transition call must follow startActivity to apply; finish then closes this
            // screen.
            overridePendingTransition(enterAnim, exitAnim);            finish();
        } catch (ClassNotFoundException e) {
            Log.e("ContentValues", "Activity not found: setup" + setupNumber, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public InterstitialAd backupInterstitialAd;

    /**
     * Overwrites screenshot.png in the app's external files directory with the bitmap as PNG and
     * returns the file. An IOException reaches the caller, and the stream is closed either way.
     */
    public final File saveScreenshot(final Bitmap bitmap) throws IOException {
        File screenshotFile = new File(this.getExternalFilesDir((String)null), "screenshot.png");
        try (FileOutputStream outputStream = new FileOutputStream(screenshotFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
        return screenshotFile;
    }

    /**
     * Example: on API 24 or later with both flags true, lock is set first and then home, and the
     * toast uses wallpaper_both_set. Below API 24 a single call sets the system wallpaper whatever
     * the flags are.
     */
    public final void applyWallpaper(final WallpaperManager manager, final Bitmap bitmap, final boolean setHome, final boolean setLock) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                if (setLock) manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                if (setHome) manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } else manager.setBitmap(bitmap);
            String message = (setLock && setHome) ? getString(R.string.wallpaper_both_set) :
                    setHome ? getString(R.string.wallpaper_set_success) :
                            getString(R.string.wallpaper_lock_set);
            // The backup ad runs only when no setBitmap call threw; any exception goes to the
            // fixed failure toast instead.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();            showBackupAd();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The file must sit in a path configured for the provider named by file_provider_authority, or
     * getUriForFile throws IllegalArgumentException. The text is share_text with the package name
     * appended.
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
     * Example: adCounter 4 becomes 5, the session started 45000 ms ago and the last ad was 70000
     * ms ago, so the ad shows, adCounter resets to 0 and lastAdTime becomes now. When
     * interstitialAd is null the counter is not reset, so the next qualifying call tries again.
     */
    public final void maybeShowAd() {
        long currentTime = System.currentTimeMillis();
        adCounter++;
        // onCreate writes the current time to this key, so for the first 40 s after this screen
        // opens the ad is held back.
        long timeSinceFirstLaunch = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;

        // Show only after 5 actions, 40 s after opening and 60 s after the previous ad
        if (adCounter >= 5 && timeSinceFirstLaunch > 40000L && timeSinceLastAd > 60000L) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
                adCounter = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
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

        setContentView(getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "layout", this.getPackageName()));
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        // These ids must be present in the layout: a missing one makes findViewById return null
        // and the listener or addView call below throw NullPointerException.
        firstButton = findViewById(R.id.next_button);
        secondButton = findViewById(R.id.similar_wallpapers);
        thirdButton = findViewById(R.id.share_button);
        adContainer = findViewById(R.id.ad_container);

        MobileAds.initialize(this, new SetupConstantRunnable(8));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 8));

        consentInformation = AdsHelper.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentParams(),
                new Setup17MobileAdsInit(this),
                new Setup17MobileAdsInit(this)
        );

        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(builder);

        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialLoadListener17(this, 0));
        InterstitialAd.load(this, getString(R.string.backup_interstitial_ad_unit_id), adRequest,
                new InterstitialLoadListener17(this, 1));


        firstButton.setOnClickListener(new Setup17ActionListener(this, 0));

        secondButton.setOnClickListener(new Setup17ActionListener(this, 1));

        thirdButton.setOnClickListener(new Setup17ActionListener(this, 2));

    }

    @Override
    public final void onDestroy() {
        // The null checks guard against onCreate having stopped before the banner existed; the
        // banner pauses before super.onPause and resumes after super.onResume.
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
