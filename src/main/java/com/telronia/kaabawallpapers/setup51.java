/*
 * Runs one screen of a wallpaper app: it shows a picture and a layout, both found by the
 * lowercased class name, and hosts a banner ad. It also loads two interstitial ads and opens a
 * dialog that applies the picture as the home wallpaper, the lock wallpaper or both. onCreate
 * wires the screen and passes this activity to each listener it creates. Wallpaper and
 * showNavigationAd share adTriggerCount and lastAdShownTime to pace navigation ads. The
 * interstitial fields are never assigned here, so they stay null until something outside sets
 * them.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.Setup51WallpaperSetListener;
import app.wallpaper.ui.PageNavListener51;
import app.wallpaper.ui.AdInitListener51;
import app.wallpaper.ui.InterstitialLoadListener51;
import app.wallpaper.ui.CompatHelper;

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
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.prefs.AdPrefs;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

public class setup51 extends Activity {
    /**
     * Added to 2 to give the flag for the both-screens button, so that listener receives 2.
     */
    public static final int defaultFlag = 0;

    // === UI & Ads ===
    public Button firstButton, secondButton, thirdButton;
    /**
     * Neither field is assigned in this class, and each show method below only logs while its ad
     * is null.
     */
    public InterstitialAd navigationAd, wallpaperAd;
    public BannerAdView bannerAd;
    public FrameLayout adContainer;
    public boolean adsInitialized = false;
    public ConsentInformation consentInfo;

    // Ad cadence
    public int adTriggerCount = 0;
    /**
     * Starts at 0, so the 60-second gap in showNavigationAd is always met for this screen's first
     * ad.
     */
    public long lastAdShownTime = 0;
    public final AtomicBoolean requestInFlight = new AtomicBoolean(false);

    /**
     * Decodes this screen's picture and opens the apply dialog; the View argument is not read. The
     * counter bump means that opening the dialog counts toward the next navigation ad, just as a
     * showNavigationAd call does.
     */
    public void Wallpaper(View view) {
        adTriggerCount += 1; // ✅ Increment when user taps the button

        // The drawable is looked up by the lowercased simple class name, so setup51 uses a
        // drawable named setup51. getIdentifier returns 0 when no drawable has that name.
        Bitmap wallpaperBitmap = BitmapFactory.decodeResource(
                getResources(),
                getResources().getIdentifier(
                        getClass().getSimpleName().toLowerCase(), "drawable", getPackageName()
                )
        );

        // ✅ Create AlertDialog with custom layout
        AlertDialog dialog = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();

        // ✅ Transparent window background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog is shown before its buttons are looked up, because an AlertDialog builds its
        // content on show and findViewById returns null before that.
        dialog.show();
        // One manager and one decoded bitmap are shared by all three Setup51WallpaperSetListener
        // instances.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // ✅ Button listeners
        dialog.findViewById(R.id.btn_home).setOnClickListener(new Setup51WallpaperSetListener(this, wallpaperManager, wallpaperBitmap, dialog, 1));
        // The trailing int tells the shared listener which button it serves: 0 lock, 1 home, 2
        // both.
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new Setup51WallpaperSetListener(this, wallpaperManager, wallpaperBitmap, dialog, 0));
        dialog.findViewById(R.id.btn_both).setOnClickListener(new Setup51WallpaperSetListener(this, wallpaperManager, wallpaperBitmap, dialog, defaultFlag + 2));
        // 16 is this screen's value, the same one passed to SetupInitCallback and AdSizeListener in
        // onCreate.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog, 16)); // Cancel
    }
    /**
     * The target class name is the package name plus ".setup" plus part, so with a package of P,
     * part 52 gives P.setup52. The transition override follows startActivity so that it applies to
     * this switch, and finish closes this screen. If no class matches, the screen stays open, the
     * error is logged and a short toast appears.
     */
    public final void launchSetup(int part, int enterAnim, int exitAnim) {
        try {
            String packageName = getPackageName();
            String className = packageName + ".setup" + part;
            Class<?> targetClass = Class.forName(className);
            Intent intent = new Intent(this, targetClass);
            startActivity(intent);
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", part, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Each call overwrites the same file in the app's external files directory. The quality 100
     * has no effect on lossless PNG. An IOException reaches the caller, and the stream is closed
     * either way.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
    /**
     * On Android 7.0 and later, each target is set only when its flag is true, lock first and then
     * home. Older versions call setBitmap whatever the flags are.
     */
    public final void applyWallpaper(WallpaperManager manager, Bitmap bitmap, boolean setHome, boolean setLock) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (setLock) CompatHelper.setLockWallpaper(manager, bitmap);
                if (setHome) CompatHelper.setSystemWallpaper(manager, bitmap);
            } else {
                manager.setBitmap(bitmap); // Android < 7.0 cannot set lock separately
            }

            String msg;
            // The message follows the flags even on older versions. Both true picks the first
            // string, setHome alone picks the second, and setLock alone or neither flag picks the
            // third.
            if (setLock && setHome) msg = getString(2131755014);
            else if (setHome) msg = getString(2131755010);
            else msg = getString(2131755015);

            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

            // Reached only when the wallpaper calls succeed; any exception skips both the success
            // toast and the ad.
            showWallpaperAd();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * getUriForFile throws unless the authority string matches a FileProvider declared in the
     * manifest and the file lies under one of its configured paths.
     */
    public final void shareImage(File file) {
        // Prepare share intent
        // Share the saved file

        Intent shareIntent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this, getString(2131755075), file)
        );
        // The text is a string resource followed directly by the package name, with no separator
        // between them.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(2131755011) +getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(2131755013)));
    }
    /**
     * The ad appears only when the counter is at least 5, more than 40 s have passed since the
     * stored session start, and more than 60 s have passed since the last ad. Example: a fifth
     * call 45 s after onCreate, with no earlier ad, passes all three tests, shows the ad, resets
     * the counter and records the time.
     */
    public final void showNavigationAd() {
        long currentTime = System.currentTimeMillis();
        adTriggerCount += 1; // ✅ Increment counter on each user interaction
        if (adTriggerCount >= 5 && (currentTime - AdPrefs.getSessionStartTime(this)) > 40000 && (currentTime - lastAdShownTime) > 60000) {
            // When the ad is null the counter is not reset, so a later call that meets the time
            // tests can still show it.
            if (navigationAd != null) {
                navigationAd.show(this);
                adTriggerCount = 0;
                lastAdShownTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }
    /**
     * Unlike showNavigationAd, this has no count or time limits.
     */
    public final void showWallpaperAd() {
        if (wallpaperAd != null) {
            wallpaperAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Runs in order: layout, session start time, buttons, banner, consent request, interstitial
     * loads, then click listeners. The layout is also found by the lowercased class name.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int ivId01 = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName());

        setContentView(ivId01);
        // Storing the time here restarts the 40-second wait in showNavigationAd each time this
        // screen is created.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        //Buttons
        firstButton = findViewById(R.id.ib_kaabawallpapers_gallery);
        secondButton = findViewById(R.id.ib_kaabawallpapers_setup);
        thirdButton= findViewById(R.id.ib_kaabawallpapers_share);
        // ------ Ads init ------
        // Banner host on this screen
        adContainer = findViewById(R.id.ad_container);

        // Init SDK
        MobileAds.initialize(this, new SetupInitCallback(16));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);

        // Wait until the container has layout
        ViewTreeObserver vto = adContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new AdSizeListener(this, 16));

        // Request a consent information update
        consentInfo = AdsHelper.getConsentInformation(this);
        ConsentParams params = new ConsentParams();
        // Two separate AdInitListener51 instances fill both listener slots of the consent request.
        consentInfo.requestConsentInfoUpdate(this, params, new AdInitListener51(this), new AdInitListener51(this));

        // Prepare interstitials (we call show only when loaded)
        AdRequest adRequest = new AdRequest(new app.ads.AdRequestBuilder(0));

        // One request object serves both loads, and the trailing 0 and 1 tell
        // InterstitialLoadListener51 which ad unit it handles.
        InterstitialAd.load(this, getString(2131755078), adRequest, new InterstitialLoadListener51(this,0));
        InterstitialAd.load(this, getString(2131755079), adRequest, new InterstitialLoadListener51(this,1));

        // Navigation
        firstButton.setOnClickListener(new PageNavListener51(this,0));

        // All three navigation buttons use PageNavListener51, told apart by 0, 1 and 2.
        secondButton.setOnClickListener(new PageNavListener51(this,1));

        thirdButton.setOnClickListener(new PageNavListener51(this,2));
    }

    @Override
    public final void onBackPressed() {
        // Do nothing → Back button disabled
    }

    /**
     * The banner is torn down before the activity's own teardown.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    /**
     * The banner is paused before the superclass call and resumed after it, so it runs only while
     * the activity is resumed.
     */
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
