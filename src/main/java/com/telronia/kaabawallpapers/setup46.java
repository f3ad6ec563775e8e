/*
 * Runs one wallpaper page. onCreate picks the layout named after the lowercased class name and
 * stores a session start time. It then adds a banner, requests consent, starts two interstitial
 * loads and gives the three buttons to PageNavListener46. Wallpaper shows a dialog whose buttons
 * hand the same-named drawable to Setup46WallpaperApplyListener, and applyWallpaper shows the
 * secondary interstitial after the wallpaper is set. maybeShowInterstitial shows the main
 * interstitial only when clickCount, the stored session start and lastAdShownTime allow it;
 * Wallpaper also increments clickCount. launchSetup switches to another page by class name and
 * finishes this one, and the back button is ignored.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdConsentListener46;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.InterstitialListener46;
import app.wallpaper.ui.PageNavListener46;
import app.wallpaper.ui.Setup46WallpaperApplyListener;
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

public class setup46 extends Activity {

    public Button firstButton, secondButton, thirdButton;
    public boolean adsEnabled = false;
    /**
     * Incremented by Wallpaper and by maybeShowInterstitial; it is reset to 0 only when
     * maybeShowInterstitial shows an ad.
     */
    public int clickCount = 0;
    /**
     * Epoch millis of the last main interstitial shown; the initial 0 makes the 60 s spacing check
     * pass on the first eligible call.
     */
    public long lastAdShownTime = 0;
    public static final int defaultOption = 0;

    public BannerAdView adView;
    public FrameLayout adContainer;
    public ConsentInformation consentInformation;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * This class never assigns either interstitial, so both are null unless these public fields
     * are set from outside; each show path checks for null.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd secondInterstitialAd;

    public void Wallpaper(View view) {
        clickCount++;
        // The drawable name comes from the lowercased class name, so this page decodes the
        // resource named setup46; the class and resource names must stay in step.
        Bitmap setupWallpaper = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName()));

        int theme = R.style.MyDialogTheme;
        AlertDialog dialog = new AlertDialog.Builder(this, theme)
                .setView(getLayoutInflater().inflate(R.layout.dialog_wallpaper, null))
                .create();

        // A transparent window background leaves only the inflated layout's own background
        // visible, without the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        // The final argument selects the target: 2 for both, 0 for lock, 1 for home; the three
        // listeners share one bitmap and one dialog.
        dialog.findViewById(R.id.btn_both).setOnClickListener(new Setup46WallpaperApplyListener(this, wallpaperManager, setupWallpaper, dialog, 2));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new Setup46WallpaperApplyListener(this, wallpaperManager, setupWallpaper, dialog, 0));
        dialog.findViewById(R.id.btn_home).setOnClickListener(new Setup46WallpaperApplyListener(this, wallpaperManager, setupWallpaper, dialog, 1));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog, 10));
    }

    public final void launchSetup(int setupNumber, int exitAnimation, int enterAnimation) {
        try {
            // Example: setupNumber 47 resolves the package name plus ".setup47"; a number with no
            // such class goes to the catch.
            Class<?> destinationClass = Class.forName(getPackageName() + ".setup" + setupNumber);
            Intent intent = new Intent(setup46.this, destinationClass);
            startActivity(intent);
            // Applied right after startActivity so the animation covers this switch; finish()
            // removes this page so pages do not pile up on the back stack.
            overridePendingTransition(exitAnimation, enterAnimation);
            finish();
        } catch (ClassNotFoundException e) {
            // When the class is missing, this page stays open and is not finished.
            ImageUtils.logError("Activity not found: setup", setupNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always writes the same file name in the app's external files directory, overwriting the last
     * screenshot; PNG is lossless, so quality 100 has no effect.
     */
    public final File saveScreenshot(Bitmap screenshot) throws IOException {
        File screenshotFile = new File(getExternalFilesDir(null), "screenshot.png");
        // The stream is closed even if compress throws, and an IOException reaches the caller.
        try (FileOutputStream outputStream = new FileOutputStream(screenshotFile)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
        return screenshotFile;
    }

    public final void applyWallpaper(WallpaperManager wallpaperManager, Bitmap wallpaperBitmap, boolean setHome, boolean setLock) {
        try {
            // From Android N on, the flags choose lock and home separately; earlier versions call
            // setBitmap, which sets the system wallpaper regardless of the flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (setLock) CompatHelper.setLockWallpaper(wallpaperManager, wallpaperBitmap);
                if (setHome) CompatHelper.setSystemWallpaper(wallpaperManager, wallpaperBitmap);
            } else wallpaperManager.setBitmap(wallpaperBitmap);
            // Both flags true selects the both message, setHome alone the home message, and every
            // other case the lock message, so (false, true) reports lock.
            Toast.makeText(setup46.this, setLock && setHome ? getString(R.string.wallpaper_set_both) : setHome ? getString(R.string.wallpaper_set_home) : getString(R.string.wallpaper_set_lock), Toast.LENGTH_SHORT).show();
            // Runs only if the wallpaper calls did not throw; on failure the catch runs and no ad
            // is shown.
            showSecondInterstitial(); // Tampilkan iklan sekunder setelah wallpaper diatur
        } catch (Exception e) {
            // Every exception from the block ends in this single toast; nothing is logged.
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareScreenshot(File screenshotFile) {
        // FileProvider.getUriForFile throws IllegalArgumentException unless the authority string
        // matches a provider configured for this file's directory.
        Intent shareIntent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), screenshotFile));
        // The share text is the string resource with the package name appended directly, with no
        // separator added here.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_wallpaper_text) + getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)));
    }

    public final void maybeShowInterstitial() {
        long currentTime = System.currentTimeMillis();
        clickCount++;
        long timeSinceAppLaunch = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdShownTime;

        // Example: on the fifth call, 50 s after onCreate, with no earlier ad: 5 >= 5, 50000 >
        // 40000, and now minus 0 exceeds 60000, so the ad shows and the counter resets; the next
        // call fails on 1 < 5.
        if (clickCount >= 5 && timeSinceAppLaunch > 40_000 && timeSinceLastAd > 60_000) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
                clickCount = 0;
                lastAdShownTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }


    /**
     * No click or time limits here: the secondary ad shows whenever the field is non-null.
     */
    public final void showSecondInterstitial() {
        // Logika untuk menampilkan iklan sekunder
        if (secondInterstitialAd != null) {
            secondInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses the layout by lowercased class name, setup46 here; it must be set before the
        // findViewById calls that follow.
        setContentView(getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName()));

        // Overwrites the start time maybeShowInterstitial measures its 40 s wait from, so the wait
        // restarts every time this page is created.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.next);
        secondButton = findViewById(R.id.tonext);
        thirdButton = findViewById(R.id.toend);
         adContainer = findViewById(R.id.ads_container);

        MobileAds.initialize(this, new SetupInitCallback(10));

        adView = new BannerAdView(this);

        adContainer.addView(adView);
        // The layout listener runs on layout passes of the container, which by now holds the
        // banner.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 10));

        consentInformation = AdsHelper.getConsentInformation(this);
        // The same listener class is passed twice, as separate instances for the success and
        // failure callbacks.
        consentInformation.requestConsentInfoUpdate(this, new ConsentParams(), new AdConsentListener46(this), new AdConsentListener46(this));

        // Muat iklan interstisial utama
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));
        // Both loads share one AdRequest; the final 0 here and 1 below are the only difference
        // between the main and secondary callbacks.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_main), adRequest, new InterstitialListener46(this, 0));

        // Muat iklan interstisial sekunder
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_secondary), adRequest, new InterstitialListener46(this, 1));

        firstButton.setOnClickListener(new PageNavListener46(this, 0));
        secondButton.setOnClickListener(new PageNavListener46(this, 1));
        thirdButton.setOnClickListener(new PageNavListener46(this, 2));
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, paused before super.onPause and resumed
        // after super.onResume.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * With an empty body the back button has no effect; the page is left through its buttons or
     * launchSetup.
     */
    @Override
    public final void onBackPressed() {
        // Memblokir tombol kembali
    }
}
