/*
 * Shows one wallpaper screen: it loads the layout and drawable whose names match the lowercased
 * class name, hosts a banner ad and starts loading two full-screen ads on creation. Wallpaper
 * decodes the image and opens a dialog whose buttons get listeners built from this activity, the
 * bitmap and a mode number. applyWallpaper sets the chosen screens and then tries full-screen ad
 * B. maybeShowInterstitialA gates ad A on clickCount, lastAdTime and the session start time that
 * onCreate stores. openSetupActivity swaps this screen for another numbered one, and the banner
 * follows the activity lifecycle.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdLoadRunnableF;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.AdsInitListener72;
import app.wallpaper.ui.DismissClickListener;
import app.wallpaper.ui.GlobalLayoutListener;
import app.wallpaper.ui.InterstitialLoadCallbackD;
import app.wallpaper.ui.PagerListener72;
import app.wallpaper.ui.WallpaperApplyClickListenerB;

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

public class setup72 extends Activity {
    public BannerAdView adView;
    public FrameLayout adContainer;
    /**
     * Both full-screen ads start null and are only read in this class; the show methods log
     * instead of showing while a field is still null.
     */
    public InterstitialAd interstitialAdA;
    public InterstitialAd interstitialAdB;
    public boolean initialized = false;
    /**
     * Both Wallpaper and maybeShowInterstitialA raise this count, and it goes back to zero only
     * when ad A is actually shown.
     */
    public int clickCount = 0;
    /**
     * Milliseconds of the last ad A; zero means none yet, so the 60-second gap is already met the
     * first time.
     */
    public long lastAdTime = 0;
    public static final int ZERO = 0;
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    public Button button1;
    public Button button2;
    public Button button3;

    public ConsentInformation consentInfo;

    /**
     * Builds a fresh bitmap and dialog on each call, and counts the call toward the ad A click
     * gate.
     */
    public void Wallpaper(View view) {
        clickCount++;

        // The name is the lowercased class name, so setup72 looks up drawable setup72;
        // getIdentifier returns 0 when no such resource exists.
        int imageResId = getResources().getIdentifier(
                getClass().getSimpleName().toLowerCase(),
                "drawable",
                getPackageName()
        );

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageResId);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.RoundedDialog)
                .setView(getLayoutInflater().inflate(R.layout.dialog_wallpaper, null))
                .create();

        // The transparent window background lets the dialog's rounded layout show through; show()
        // runs before the findViewById calls because the dialog's views are set up when it is
        // first shown.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        // The mode number follows the button: 1 for home, 0 for lock, 2 for both; each listener
        // shares the same manager, bitmap and dialog.
        dialog.findViewById(R.id.btn_home).setOnClickListener(new WallpaperApplyClickListenerB(this, wm, bitmap, dialog, 1));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new WallpaperApplyClickListenerB(this, wm, bitmap, dialog, 0));
        dialog.findViewById(R.id.btn_both).setOnClickListener(new WallpaperApplyClickListenerB(this, wm, bitmap, dialog, 2));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(dialog, 9));
    }

    /**
     * Starts the screen named by the package name plus ".setup" plus stepNumber, loaded by
     * reflection; for example, 73 resolves the class ending in .setup73.
     */
    public final void openSetupActivity(int stepNumber, int enterAnim, int exitAnim) {
        try {
            String pkg = getPackageName();
            String className = pkg + ".setup" + stepNumber;
            Class<?> cls = Class.forName(className);

            Intent intent = new Intent(this, cls);
            startActivity(intent);
            // The transition override follows startActivity so it applies to this switch; finish()
            // then removes this screen from the back stack.
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            // An unknown step number leaves this screen open and only logs the error and shows a
            // toast.
            ImageUtils.logError("Activity not found: setup", stepNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    // Save bitmap as PNG in the app's external files directory
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // The file name is fixed, so each call overwrites the last screenshot; try-with-resources
        // closes the stream even if compress throws, and the IOException goes to the caller.
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    /**
     * Toasts which screens were set and then tries ad B; any exception shows the failure toast
     * instead and skips the ad.
     */
    public final void applyWallpaper(WallpaperManager wm, Bitmap bitmap, boolean home, boolean lock) {
        try {
            // From Android N the lock and home screens can be set separately; before that one
            // setBitmap call covers the device whatever the flags say.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bitmap);
                if (home) CompatHelper.setSystemWallpaper(wm, bitmap);
            } else {
                wm.setBitmap(bitmap);
            }

            // Both flags give wallpaper_set, home alone gives wallpaper_set_screen, and lock alone
            // falls through to wallpaper_Screen_set.
            String msg = (lock && home) ? getString(R.string.wallpaper_set) :
                    home ? getString(R.string.wallpaper_set_screen) :
                            getString(R.string.wallpaper_Screen_set);

            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            showInterstitialB();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }


    public final void shareImage(File shareFile) {
        // The authority string must match a FileProvider declared for the app, and the file must
        // lie under a path it exposes, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.authorities), shareFile);
        Intent intent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri);
        // The share text is the store link string with this package name appended.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.play_store_link) + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share_wallpaper)));
    }

    /**
     * Shows ad A only after at least 5 counted clicks, more than 40 s since the stored session
     * start and more than 60 s since the last ad A. Example: with no earlier ad, the fifth call
     * 45,000 ms after start shows it, resets clickCount and stamps lastAdTime, so the next one
     * needs five more clicks and a full minute.
     */
    public final void maybeShowInterstitialA() {
        long now = System.currentTimeMillis();
        clickCount++;

        long millisSinceStart = now - AdPrefs.getSessionStartTime(this);
        long millisSinceLastAd = now - lastAdTime;

        if (clickCount >= 5 && millisSinceStart > 40_000 && millisSinceLastAd > 60_000) {
            if (interstitialAdA != null) {
                interstitialAdA.show(this);
                clickCount = 0;
                lastAdTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * This has no click or time gate; applyWallpaper calls it after each successful set.
     */
    public final void showInterstitialB() {
        if (interstitialAdB != null) {
            interstitialAdB.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resolves the layout named like the class, for example setup72; it must be set before the
        // findViewById calls below.
        int layoutId = getResources().getIdentifier(
                getClass().getSimpleName().toLowerCase(),
                "layout",
                getPackageName()
        );

        // Set content view using resolved layout ID
        setContentView(layoutId);

        long currentTime = System.currentTimeMillis();
        // This is written on every creation, so the 40-second gate restarts each time a numbered
        // screen opens.
        AdPrefs.setSessionStartTime(this, currentTime);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);

        adContainer = findViewById(R.id.ad_container);
        // SDK start-up runs asynchronously with a callback tagged 9, and the banner is created and
        // attached without waiting for it.
        MobileAds.initialize(this, new AdLoadRunnableF(9));

        adView = new BannerAdView(this);

        adContainer.addView(adView);
        // The layout listener gets tag 9 and this activity and runs on the container's layout
        // passes.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(9, this));

        consentInfo = AdsHelper.getConsentInformation(this);
        // The same listener type is built twice, one for each callback slot of the consent update.
        consentInfo.requestConsentInfoUpdate(this, new ConsentParams(),
                new AdsInitListener72(this), new AdsInitListener72(this));

        // A single request object serves both interstitial loads below.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(requestBuilder);

        // The loads are asynchronous and use the ex74 and exa74 unit strings with callbacks tagged
        // 0 and 1, so the ads may not be ready when the buttons are first tapped.
        InterstitialAd.load(this, getString(R.string.ex74), adRequest, new InterstitialLoadCallbackD(this, 0));
        InterstitialAd.load(this, getString(R.string.exa74), adRequest, new InterstitialLoadCallbackD(this, 1));

        // Each of the three buttons gets the same listener type with index 0, 1 or 2.
        button1.setOnClickListener(new PagerListener72(this, 0));
        button2.setOnClickListener(new PagerListener72(this, 1));
        button3.setOnClickListener(new PagerListener72(this, 2));


    }

    @Override
    public final void onDestroy() {
        // The banner is released before the activity's own teardown.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
    @Override
    public final void onBackPressed() {
        // Back press is ignored on this screen
    }

    @Override
    public final void onPause() {
        // The banner pauses before super.onPause and resumes after super.onResume, so it runs only
        // while this screen is in the foreground.
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }
}
