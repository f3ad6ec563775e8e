/*
 * Displays one step of a wallpaper setup sequence, finding its layout and drawable by the
 * lowercased class name "setup28". onCreate saves a session start time, mounts a banner, requests
 * consent information, starts two interstitial loads and assigns indexed listeners to three
 * buttons. Wallpaper opens a dialog offering home, lock or both, and applyWallpaper sets the
 * bitmap and then shows the wallpaper interstitial. maybeShowInterstitial rations the main
 * interstitial through actionCount, lastAdTime and the stored session start, and openActivity
 * starts a sibling setupN activity and finishes this one.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.MobileAdsInitCallbackC;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.Setup28InterstitialCallback;
import app.wallpaper.ui.SetupNavShareClickListenerB;

import app.prefs.AdPrefs;
import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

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

public class setup28 extends Activity {

    public InterstitialAd mainInterstitialAd;
    public static final int ZERO_VALUE = 0;

    public BannerAdView bannerAd;
    public FrameLayout adContainer;
    /**
     * Incremented by Wallpaper and maybeShowInterstitial, and cleared only when the main
     * interstitial is shown.
     */
    public int actionCount = 0;
    /**
     * Epoch milliseconds of the last main interstitial. With its initial 0, the first spacing
     * check always passes.
     */
    public long lastAdTime = 0;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public InterstitialAd wallpaperInterstitialAd;
    public ConsentInformation consentInformation;
    public boolean adsEnabled = false;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Accepts a View so it can act as a click handler; it does not use the view.
     */
    public void Wallpaper(View view) {
        actionCount++;

        // Get current activity's drawable
        int resId = getResources().getIdentifier(
                this.getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        // resId is 0 when no matching drawable exists. The resulting bitmap is reused by all three
        // apply buttons.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);

        // Show wallpaper option dialog
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.RoundedDialog)
                .setView(getLayoutInflater().inflate(R.layout.layout_wallpaertoselect, null))
                .create();
        Window window = dialog.getWindow();
        // With a transparent window, only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog content is installed by show(), so the button lookups must follow it.
        dialog.show();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // Flags are (home, lock). None of the apply buttons dismisses the dialog; cancel does.
        dialog.findViewById(R.id.button_both).setOnClickListener(v -> applyWallpaper(wallpaperManager, bitmap, true, true));
        dialog.findViewById(R.id.button_home).setOnClickListener(v -> applyWallpaper(wallpaperManager, bitmap, true, false));
        dialog.findViewById(R.id.button_lock).setOnClickListener(v -> applyWallpaper(wallpaperManager, bitmap, false, true));
        dialog.findViewById(R.id.button_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    // ✅ Navigate to Activity by name
    public final void openActivity(int id, int animationIn, int animationOut) {

        try {
            // The name is the package name plus ".setup" plus id, so id 29 resolves to the class
            // setup29 in this package.
            Class<?> targetClass = Class.forName(getPackageName() + ".setup" + id);

            Intent intent = new Intent(setup28.this, targetClass);
            startActivity(intent);
            // Placed right after startActivity so the animations apply to that launch; finish()
            // then removes this step.
            overridePendingTransition(animationIn, animationOut);
            finish();

        } catch (ClassNotFoundException e) {
            // If the class is missing, nothing starts, and this step stays visible with a toast.
            Log.e("ContentValues", "Activity not found: setup" + id, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Writes "screenshot.png" into the app's external files directory, replacing any previous
     * copy. PNG ignores the quality value. try-with-resources closes the stream even if compress
     * throws, and IOException goes to the caller.
     */
    public final File saveScreenshot(Bitmap source) throws IOException {
        File f = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
    public final void applyWallpaper(WallpaperManager wm, Bitmap bitmap, boolean home, boolean lock) {
        try {
            // Separate lock and home targets require API 24 (N). Earlier versions call setBitmap
            // regardless of the flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bitmap);
                if (home) CompatHelper.setSystemWallpaper(wm, bitmap);
            } else wm.setBitmap(bitmap);
            // (true, true) gives wallpaper_applied, (true, false) gives home_applied, and (false,
            // true) gives lock_applied.
            String message = lock && home ? getString(R.string.wallpaper_applied) :
                    home ? getString(R.string.home_applied) : getString(R.string.lock_applied);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // Runs only after a successful apply, and bypasses the gating in
            // maybeShowInterstitial.
            showInterstitial();

        } catch (Exception e) {
            // An exception from either wallpaper call ends here, so no interstitial is shown.
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareImage(File file) {
        // IllegalArgumentException is thrown if the file is not under a path configured for this
        // provider authority.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider), file);
        Intent share = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri);

        // The package name follows share_text immediately, with nothing in between.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + getPackageName());
        startActivity(Intent.createChooser(share, getString(R.string.choose_app)));
    }
    /**
     * Requires at least 5 counted actions, more than 40 s since the stored session start, and more
     * than 60 s since the last ad. Example: 6 actions, session 30 s old. Since 30000 ≤ 40000,
     * nothing is shown and the count keeps growing. A null ad also leaves the count untouched, so
     * the next call is checked again.
     */
    public final void maybeShowInterstitial() {

        long now = System.currentTimeMillis();
        actionCount++;

        long diff = now - AdPrefs.getSessionStartTime(this);
        long sinceLast = now - lastAdTime;

        if (actionCount >= 5
                && diff > 40000
                && sinceLast > 60000) {

            if (mainInterstitialAd != null) {
                mainInterstitialAd.show(this);
                actionCount = 0;
                lastAdTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * Shows the wallpaper ad on every call while it is non-null, with no counts or timers.
     */
    public final void showInterstitial() {

        if (wallpaperInterstitialAd != null) {

            wallpaperInterstitialAd.show(this);

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getResources().getIdentifier(
                this.getClass().getSimpleName().toLowerCase(),
                "layout",
                getPackageName()
        );
        // Has to run before the findViewById calls that read from this layout.
        setContentView(layoutId);

        // Each creation overwrites the stored start time, restarting the 40 second window in
        // maybeShowInterstitial.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);

        adContainer = findViewById(R.id.bannerad);

        // The same value 20 is also passed to AdSizeLayoutListener.
        MobileAds.initialize(this, new SetupConstantRunnable(20));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdSizeLayoutListener(this, 20));

        consentInformation = AdsHelper.getConsentInformation(this);

        ConsentParams params =
                new ConsentParams();
        // Each of the two callback parameters gets its own MobileAdsInitCallbackC instance.
        consentInformation.requestConsentInfoUpdate(this, params,
                new MobileAdsInitCallbackC(this),
                new MobileAdsInitCallbackC(this));

        // One request object, reused for both interstitial loads.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // The listener receives 0 here and 1 for the wallpaper unit. While an ad field is null,
        // the show methods just log.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                adRequest, new Setup28InterstitialCallback(this, 0));

        // Second Interstitial Ad (for wallpaper actions)

        InterstitialAd.load(this, getString(R.string.interstitial_wallpaper_ad_unit_id),
                adRequest, new Setup28InterstitialCallback(this, 1));

        // Three listener instances, differing only in index 0, 1 or 2.
        firstButton.setOnClickListener(new SetupNavShareClickListenerB(this, 0));
        secondButton.setOnClickListener(new SetupNavShareClickListenerB(this, 1));
        thirdButton.setOnClickListener(new SetupNavShareClickListenerB(this, 2));

    }

    @Override
    public final void onDestroy() {
        // Guards the case where onCreate stopped before bannerAd was assigned.
        if (bannerAd != null) {
            // The banner is destroyed and paused before the super call, but resumed after
            // super.onResume.
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * The empty body does not call super, so back presses do not close this step.
     */
    @Override
    public final void onBackPressed() {}
}
