/*
 * Drives a single wallpaper page. The layout and the drawable to apply are both resolved from this
 * class's lowercase name. onCreate stores a session start time, attaches a banner, asks for
 * consent info, loads two interstitials and binds three buttons. Wallpaper() shows a dialog whose
 * target buttons all share one bitmap. applyWallpaper() sets that bitmap and shows the wallpaper
 * interstitial only if setting succeeded. Wallpaper() and maybeShowCounterInterstitial() both bump
 * clickCount, and the latter relies on the start time stored in onCreate, so onCreate must have
 * run first.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.MobileAdsInitCallback;
import app.wallpaper.ui.Setup62InterstitialCallback;
import app.wallpaper.ui.Setup62WallpaperSetListener;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.SetupNavShareClickListenerE;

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
import android.net.Uri;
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

public class setup62 extends Activity {
    public FrameLayout adContainer;
    public BannerAdView adView;
    public ConsentInformation consentInformation;
    /**
     * Interstitial gated by clicks and time. It is null until an ad is stored here, and the
     * counter method just logs while it is null.
     */
    public InterstitialAd counterInterstitialAd;
    /**
     * Interstitial for after a wallpaper is set. While it is null, showWallpaperInterstitial()
     * only logs.
     */
    public InterstitialAd wallpaperInterstitialAd;

    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public boolean adsShown = false;

    public static final int initialValue = 0;
    /**
     * One counter fed by both Wallpaper() and maybeShowCounterInterstitial(). Only an actual
     * counter ad show sets it back to 0.
     */
    public int clickCount = initialValue;
    /**
     * Millis of the last counter ad. Because it starts at 0, the first 60 s check passes, since
     * the current epoch time is far larger than 60000.
     */
    public long lastAdTime = 0;

    public void Wallpaper(View view) {
        // Each dialog open also counts toward the counter ad's five-click threshold. For example,
        // two opens and then three counter calls reach 5 on the last call.
        clickCount++;

        // The drawable is named after the lowercase class name, setup62 here, so that resource
        // must exist for this page.
        String resourceName = getClass().getSimpleName().toLowerCase();
        int drawableResId = getResources().getIdentifier(resourceName, "drawable", getPackageName());
        // Decoded a single time and passed to all three target listeners, so every choice applies
        // this same image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableResId);

        AlertDialog dialog = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();
        // The transparent background lets only the inflated layout show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown first because the dialog's views are installed on first show; looking them up
        // before that can return null.
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // The last argument selects lock (0), home (1) or both (2), matching the button ids.
        dialog.findViewById(R.id.btn_home).setOnClickListener(
                new Setup62WallpaperSetListener(this, wallpaperManager, bitmap, dialog, 1));

        dialog.findViewById(R.id.btn_lock).setOnClickListener(
                new Setup62WallpaperSetListener(this, wallpaperManager, bitmap, dialog, 0));

        dialog.findViewById(R.id.btn_both).setOnClickListener(
                new Setup62WallpaperSetListener(this, wallpaperManager, bitmap, dialog, 2));

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog, 28));
    }

    /**
     * Resolves the class from the package name plus ".setup" plus nextSetup; for example, 63 with
     * package name p gives p.setup63. Finishing afterwards means the new page replaces this one.
     */
    public final void openSetupActivity(int nextSetup, int enterAnim, int exitAnim) {
        try {
            String packageName = getPackageName();
            Class<?> nextClass = Class.forName(packageName + ".setup" + nextSetup);
            Intent intent = new Intent(setup62.this, nextClass);
            startActivity(intent);
            // Must come after startActivity to animate this particular switch.
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            // If the class is missing, this page remains and only logs and toasts.
            ImageUtils.logError("Activity not found: setup", nextSetup, "ContentValues", e);
            Toast.makeText(setup62.this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the bitmap as PNG under the fixed name screenshot.png in app-specific external
     * storage, so each call replaces the previous file. The stream is closed even if writing
     * fails, and the IOException goes to the caller.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * From API 24, lock and home are set separately as the flags ask. On older versions setBitmap
     * sets the home wallpaper regardless of the flags.
     */
    public final void applyWallpaper(WallpaperManager manager, Bitmap bitmap, boolean setHome, boolean setLock) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                if (setLock) {
                    CompatHelper.setLockWallpaper(manager, bitmap);
                }
                if (setHome) {
                    CompatHelper.setSystemWallpaper(manager, bitmap);
                }
            } else {
                manager.setBitmap(bitmap);
            }

            // Both flags pick the first string and home alone the second. Anything else, such as
            // lock only, picks the third.
            String msg = setLock && setHome ? getString(2131755014) :
                    setHome ? getString(2131755010) : getString(2131755015);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // The ad appears only after a successful set, since any exception skips to the catch.
            showWallpaperInterstitial();
        } catch (Exception e) {
            // Every exception from the setting step collapses into this single toast.
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The authority from the string resource must match the app's declared FileProvider, and the
     * file must be in one of its configured paths, or getUriForFile throws.
     */
    public final void shareImage(File imageFile) {
        Uri uri = FileProvider.getUriForFile(this,
                getString(2131755075), imageFile);

        Intent shareIntent = ImageUtils.createShareIntent(
                Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri
        );
        // The package name is concatenated directly after the string resource.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(2131755011) + getPackageName());
        // The chooser forces the system app picker, titled from a string resource, on every share.
        startActivity(Intent.createChooser(shareIntent, getString(2131755013)));
    }

    // Shows the ad only after five clicks, 40 s after opening and 60 s after the last ad.
    public final void maybeShowCounterInterstitial() {
        long currentTime = System.currentTimeMillis();
        clickCount++;

        long timeSinceOpen = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;

        // Example: a clickCount of 6, 45 s since opening and 61 s since the last ad gives 6 >= 5,
        // 45000 > 40000 and 61000 > 60000, so the ad shows. At 30 s since opening it is skipped.
        if (clickCount >= 5 && timeSinceOpen > 40000 && timeSinceLastAd > 60000) {
            if (counterInterstitialAd != null) {
                counterInterstitialAd.show(this);
                // The reset happens only on a real show, so a missing ad leaves the count high and
                // the next call retries.
                clickCount = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * Unlike the counter path, there is no gate here: the ad shows whenever one is held.
     */
    public final void showWallpaperInterstitial() {
        if (wallpaperInterstitialAd != null) {
            wallpaperInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * With no call to super, the back key leaves this page open.
     */
    @Override
    public final void onBackPressed() {
        // Consume the event
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs a layout resource named setup62, matching the lowercase class name.
        String resourceName = getClass().getSimpleName().toLowerCase();
        int layoutResId = getResources().getIdentifier(resourceName, "layout", getPackageName());
        setContentView(layoutResId);

        // Overwritten on each creation, so the 40 s delay restarts whenever this page is opened.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.previous);
        secondButton = findViewById(R.id.share);
        thirdButton = findViewById(R.id.next);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new SetupInitCallback(28));

        // The banner is created in code, so the layout only supplies the container it is added to.
        adView = new BannerAdView(this);
        adContainer.addView(adView);

        // Added after the banner is in place, so the listener observes the container with the
        // banner inside.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 28));

        consentInformation = AdsHelper.getConsentInformation(this);

        // The same callback class handles both outcomes, so success and failure of the consent
        // update follow one path.
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentParams(),
                new MobileAdsInitCallback(this),
                new MobileAdsInitCallback(this)
        );

        // A single request is shared by both interstitial loads below.
        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(builder);

        // The 0 or 1 passed to the callback tells the two loads apart; the ad unit ids come from
        // string resources.
        InterstitialAd.load(this, getString(2131755078), adRequest,
                new Setup62InterstitialCallback(this, 0));

        InterstitialAd.load(this, getString(2131755079), adRequest,
                new Setup62InterstitialCallback(this, 1));

        // One listener class serves all three buttons, told apart by the int 0, 1 or 2.
        firstButton.setOnClickListener(new SetupNavShareClickListenerE(this, 0));

        secondButton.setOnClickListener(new SetupNavShareClickListenerE(this, 1));

        thirdButton.setOnClickListener(new SetupNavShareClickListenerE(this, 2));
    }

    @Override
    public final void onPause() {
        // Pausing before super, resuming after super, and destroying before super keep the
        // banner's state in step with the activity.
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

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
