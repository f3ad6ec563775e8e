/*
 * Presents a single bundled wallpaper image, with its layout and drawable found from the lowercase
 * class name, alongside a banner, two interstitials and a consent request. onCreate records a
 * session start time, initialises ads, attaches the banner, loads both interstitials and binds
 * three page buttons. Wallpaper shows a dialog whose apply buttons route into setWallpaper, which
 * calls showInterstitial when setting succeeds. showTimedInterstitial shows its ad only when
 * actionCount, lastAdTime and the stored start time all allow it. openActivity starts another
 * setupN screen and finishes this one.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

import app.wallpaper.ui.PageNavShareListener;
import app.wallpaper.ui.WallpaperApplyListenerAlt;
import app.wallpaper.ui.InterstitialCallbackAlt;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.AdConsentListener24;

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

public class setup24 extends Activity {
    public Button buttonOne, buttonTwo, buttonThree;
    public FrameLayout adContainer;
    public BannerAdView bannerAd;
    public ConsentInformation consentInfo;
    public InterstitialAd timedInterstitial;
    public InterstitialAd interstitial;
    public boolean loaded = false;
    /**
     * Incremented by both Wallpaper and showTimedInterstitial; reset to zero only after a timed ad
     * is shown.
     */
    public int actionCount = 0;
    /**
     * Time of the last timed ad in epoch milliseconds; the initial 0 satisfies the 60-second gap
     * on the first check.
     */
    public long lastAdTime = 0;
    public final AtomicBoolean adLoading =
            new AtomicBoolean(false);
    public static final int ZERO = 0;

    /**
     * Not calling super leaves the back key with no effect, so this screen is left only through
     * openActivity.
     */
    @Override
    public final void onBackPressed() {
    }

    public void Wallpaper(View view) {
        // Adds to the count used by showTimedInterstitial without checking it here.
        actionCount++;

        // For setup24, this finds the drawable named "setup24". getIdentifier returns 0 if no
        // drawable has that name.
        int id1 = getResources().getIdentifier(
                this.getClass().getSimpleName().toLowerCase(), "drawable",
                getPackageName());

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id1);

        AlertDialog dialog = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();

        // A transparent background lets the custom dialog layout show without the default window
        // backdrop.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // The same manager and decoded bitmap are shared by all three apply listeners.
        WallpaperManager wm = WallpaperManager.getInstance(this);

        // 1, 2 and 0 pair with the system, both and lock buttons.
        dialog.findViewById(R.id.btn_home).setOnClickListener(new WallpaperApplyListenerAlt(this,wm, bitmap, dialog,1));
        dialog.findViewById(R.id.btn_both).setOnClickListener(new WallpaperApplyListenerAlt(this,wm, bitmap, dialog,2));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new WallpaperApplyListenerAlt(this,wm, bitmap, dialog,0));

        // The value 16 passed here is also passed to the SDK runnable and the layout listener in
        // onCreate.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 16));
    }

    /**
     * The target class name is built as the package name plus ".setup" plus the number, e.g. 25
     * becomes "<package>.setup25", and is loaded by reflection.
     */
    public final void openActivity(int activityNumber, int anim1, int anim2) {
        final String packageName = this.getPackageName();
        try {
            Class<?> activityClass = Class.forName(packageName + ".setup" + activityNumber);
            Intent intent = new Intent(this, activityClass);
            this.startActivity(intent);
            // Applies anim1 and anim2 to the transition started just above, so it must follow
            // startActivity.
            this.overridePendingTransition(anim1, anim2);
            // Finishing removes this screen once the next one is started.
            finish();

        } catch (ClassNotFoundException e) {
            // On a missing class, this screen stays open and only logs and shows a toast.
            ImageUtils.logError("Activity not found: setup", activityNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // The file name is fixed, so every call replaces the last screenshot in the app's external
        // files directory.
        File file = new File(getExternalFilesDir(null), "screenshot.png");

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality is ignored for lossless PNG. The stream is closed by try-with-resources, and
            // write errors reach the caller as IOException.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }

        return file;
    }

    public final void setWallpaper(WallpaperManager wm, Bitmap bitmap, boolean system,
            boolean lock) {
        try {
            // On Android N and later, each flag selects its own call, so lock and system can be
            // set independently.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bitmap);
                if (system) CompatHelper.setSystemWallpaper(wm, bitmap);
            } else {
                // Before N there is one call that ignores the flags; they then only pick the
                // message.
                wm.setBitmap(bitmap);
            }

            // Both flags true gives the first message and system alone the second; any other case
            // gives the third.
            String msg = (system && lock) ? getString(2131755014)
                    : system ? getString(2131755010)
                    : getString(2131755015);

            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // Skipped when setting throws, since control then jumps to the failure toast.
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareScreenshot(File f) {
        // The authority string resource must match a FileProvider the app declares, otherwise
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getString(2131755075),f);

        Intent share = ImageUtils.createShareIntent(Intent.ACTION_SEND,"image/png",Intent.EXTRA_STREAM,uri);

        // Adds share text made of a string resource followed by the package name.
        share.putExtra(Intent.EXTRA_TEXT, getString(2131755011) + getPackageName());
        startActivity(Intent.createChooser(share, getString(2131755013)));
    }

    // Shows the ad only after five actions and once enough time has passed since the stored time and the last ad.
    public final void showTimedInterstitial() {
        long now = System.currentTimeMillis();
        // Counting first means the fifth call is the earliest that can pass the count check.
        actionCount++;

        // The start time is rewritten in every onCreate, so this is time since that store.
        // Example: 50 s after onCreate with actionCount reaching 5 and lastAdTime still 0, all
        // three checks pass.
        long timeSinceInstall = now - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = now - lastAdTime;

        if (actionCount >= 5 && timeSinceInstall > 40000 && timeSinceLastAd > 60000) {
            if (timedInterstitial != null) {
                timedInterstitial.show(this);
                // Only a shown ad resets the counter. With a null ad, the count stays high and the
                // next call retries.
                actionCount = 0;
                lastAdTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showInterstitial() {
        // No count or time gate here; setWallpaper calls this after every successful set.
        if (interstitial != null) {
            interstitial.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Like the drawable lookup, the layout is found by class name, and it must be set before
        // any findViewById call.
        int layoutId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName());
        setContentView(layoutId);

        // Recorded before ads start, so showTimedInterstitial waits 40 s from this point.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        buttonOne = findViewById(R.id.fina);
        buttonTwo = findViewById(R.id.element);
        buttonThree = findViewById(R.id.samsung);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new SetupConstantRunnable(16));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdSizeLayoutListener(this,16));

        consentInfo = AdsHelper.getConsentInformation(this);
        // Separate AdConsentListener24 instances receive the two update callbacks.
        consentInfo.requestConsentInfoUpdate(this, new ConsentParams(),
                new AdConsentListener24(this),
                new AdConsentListener24(this));

        // One request is built and shared by both interstitial loads below.
        AdRequest adRequest = new AdRequest(new app.ads.AdRequestBuilder(0));

        // The two loads differ in ad unit string and in the 0 or 1 given to the callback.
        InterstitialAd.load(this, getString(2131755078), adRequest, new InterstitialCallbackAlt(this, 0));

        InterstitialAd.load(this, getString(2131755079), adRequest, new InterstitialCallbackAlt(this, 1));

        // Each button's listener receives this activity and its own index, 0 to 2.
        buttonOne.setOnClickListener(new PageNavShareListener(this,0));
        buttonTwo.setOnClickListener(new PageNavShareListener(this,1));
        buttonThree.setOnClickListener(new PageNavShareListener(this,2));
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity's own teardown.
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Paused before super.onPause and, in onResume, resumed after super.onResume.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }
}
