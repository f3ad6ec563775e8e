/*
 * Activity that shows one wallpaper image with banner and interstitial ads around it. onCreate
 * picks its layout from the lowercased class name, stores a session start time in AdPrefs, starts
 * the ads SDK and a consent update, loads two interstitials and gives the three buttons listener
 * objects. Wallpaper(View) opens a dialog whose buttons receive the decoded drawable, and a
 * successful applyWallpaper then tries the wallpaper interstitial. showInterstitialIfDue gates the
 * other interstitial on clickCount, which Wallpaper also bumps, the stored session start and
 * lastAdTime. openSetup swaps this activity for another setupN found by reflection, and
 * saveScreenshot and shareScreenshot write a PNG and hand it to a chooser.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.WallpaperApplyClickListenerAlt3;
import app.wallpaper.ui.AdSetupCallback;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.WallpaperPagerListener;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.InterstitialLoadCallback3;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.ImageUtils;

import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

import app.prefs.AdPrefs;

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

public class setup48 extends Activity {
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public InterstitialAd wallpaperInterstitialAd;
    public BannerAdView bannerAd;
    public ConsentInformation consentForm;

    /**
     * Both Wallpaper and showInterstitialIfDue increment this, so opening the apply dialog counts
     * toward the five-click threshold; it goes back to zero only when an interstitial is actually
     * shown.
     */
    public int clickCount = 0;
    /**
     * Starts at 0, so on the first check currentTime minus 0 is far above 60000 and only the click
     * count and launch delay hold back the first ad.
     */
    public long lastAdTime = 0;
    public static final int defaultFlag = 0;
    public final AtomicBoolean inProgress = new AtomicBoolean(false);

    public boolean initialized = false;

    public void Wallpaper(View view) {
        clickCount++;

        // The resource name is the lowercased simple class name, so this class looks up a drawable
        // named "setup48"; the one decoded bitmap is shared by all three apply listeners below.
        int resId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
        Bitmap wallpaperImage = BitmapFactory.decodeResource(getResources(), resId);
        AlertDialog d = new AlertDialog.Builder(this, 2131820838).setView(getLayoutInflater().inflate(2131427375, null)).create();
        // A ColorDrawable of ARGB 0 is fully transparent, so the window adds no frame around the
        // inflated layout's own background.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // show() runs before the lookups so the dialog's content view is installed and
        // findViewById can reach the buttons.
        d.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);
        // The three apply listeners share the same manager, bitmap and dialog and differ only in
        // the trailing integer.
        d.findViewById(R.id.btn_home).setOnClickListener(new WallpaperApplyClickListenerAlt3(this, wm, wallpaperImage, d, 1));
        d.findViewById(R.id.btn_lock).setOnClickListener(new WallpaperApplyClickListenerAlt3(this, wm, wallpaperImage, d, 0));
        d.findViewById(R.id.btn_both).setOnClickListener(new WallpaperApplyClickListenerAlt3(this, wm, wallpaperImage, d, 2));
        d.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(d, 12));
    }

    public final void openSetup(int setupNumber, int smallIn, int smallOut) {
        try {
            // For example, setupNumber 49 builds "<package>.setup49"; a name with no matching
            // class ends in the catch block and this activity stays open.
            String className = getPackageName() + ".setup" + setupNumber;
            Class<?> activityClass = Class.forName(className);
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            // The transition override must follow startActivity to replace the default animation;
            // finish() then drops this activity so moving between setups does not pile them on the
            // back stack.
            overridePendingTransition(smallIn, smallOut);
            finish();
        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", setupNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // The fixed file name in the app-specific external files directory means each call
        // overwrites the previous screenshot.
        File screenshotFile = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(screenshotFile)) {
            // PNG is lossless, so the quality value 100 has no effect; try-with-resources closes
            // the stream even if compress throws, and any IOException goes to the caller.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return screenshotFile;
    }

    public final void applyWallpaper(WallpaperManager wm, Bitmap wallpaperImage, boolean setHome, boolean setLock) {
        try {
            // On API 24 and above, lock and home are set independently by the flags; below that,
            // setBitmap runs whatever the flags are.
            if (Build.VERSION.SDK_INT >= 24) {
                if (setLock) CompatHelper.setLockWallpaper(wm, wallpaperImage);
                if (setHome) CompatHelper.setSystemWallpaper(wm, wallpaperImage);
            } else {
                wm.setBitmap(wallpaperImage);
            }
            // Both flags true picks string 2131755014, home only picks 2131755010, and every other
            // case, including lock only, picks 2131755015.
            String msg = setLock && setHome ? getString(2131755014) : setHome ? getString(2131755010) : getString(2131755015);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // Reached only if nothing above threw, so a failed apply shows "Wallpaper failed" and
            // no ad.
            showWallpaperInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareScreenshot(File screenshotFile) {
        // The authority string must match a FileProvider declared in the manifest whose paths
        // cover the external files directory; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getString(2131755075), screenshotFile);
        Intent shareIntent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(2131755011) + getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(2131755013)));
    }

    public final void showInterstitialIfDue() {
        long currentTime = System.currentTimeMillis();
        clickCount++;
        // Measured from the time onCreate stored in AdPrefs, so every launch of a setup activity
        // restarts the 40 s window.
        long sinceLaunch = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;
        
        // Show only after 5 clicks, 40 s after launch and 60 s after the last interstitial
        if (clickCount >= 5 && sinceLaunch > 40000 && timeSinceLastAd > 60000) {
            // Example: a fifth click 45 s after launch with no earlier ad passes all three tests;
            // if the ad is still null the counters are kept, so the next click retries.
            if (interstitialAd != null) {
                interstitialAd.show(this);
                clickCount = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showWallpaperInterstitial() {
        // No click or time gating here: every successful apply tries this ad, and nothing in this
        // class assigns the field, so it stays null until other code stores a loaded ad.
        if (wallpaperInterstitialAd != null) {
            wallpaperInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName()));
        
        long launchTime = System.currentTimeMillis();
        // Stored before any ad code runs so showInterstitialIfDue always has a session start to
        // measure against.
        AdPrefs.setSessionStartTime(this, launchTime);

        firstButton = findViewById(R.id.m1);
        secondButton = findViewById(R.id.m2);
        thirdButton = findViewById(R.id.m3);
        adContainer = findViewById(R.id.ad_container);

        MobileAds.initialize(this, new SetupInitCallback(12));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);
        // A global layout listener is called after layout passes, when the container has a
        // measured size; it receives this activity.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 12));

        // Get the consent information instance
        consentForm = AdsHelper.getConsentInformation(this);

        // Set consent params and request consent info update
        ConsentParams consentParams = new ConsentParams();
        consentForm.requestConsentInfoUpdate(
                this,
                consentParams,
                new AdSetupCallback(this),
                new AdSetupCallback(this));
        // One AdRequest is reused for both interstitial loads, which differ only in the ad unit id
        // string and the callback's index.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));

        InterstitialAd.load(this, getString(2131755078), adRequest, new InterstitialLoadCallback3(this, 0));
        InterstitialAd.load(this, getString(2131755079), adRequest, new InterstitialLoadCallback3(this, 1));

        firstButton.setOnClickListener(new WallpaperPagerListener(this, 0));
        secondButton.setOnClickListener(new WallpaperPagerListener(this, 1));
        thirdButton.setOnClickListener(new WallpaperPagerListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy; the null check covers an onCreate that
        // failed before the banner existed.
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner pauses before the activity does, and onResume resumes it only after
        // super.onResume, mirroring the order.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }
}
