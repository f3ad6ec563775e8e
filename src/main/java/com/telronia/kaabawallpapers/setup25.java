/*
 * Displays one packaged wallpaper image with a banner ad, two interstitial ads and consent
 * handling, finding its layout and drawable from the lowercase class name. onCreate saves a
 * session start time, initialises the ad SDK, adds the banner, requests consent, loads two
 * interstitials and attaches listeners to three page buttons. Wallpaper opens a dialog whose apply
 * buttons call into setWallpaper, and a successful set calls showInterstitial.
 * showTimedInterstitial gates its ad on actionCount, lastAdTime and the saved start time.
 * openActivity opens another setupN activity by number and finishes this one.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

import app.wallpaper.ui.PageNavShareClickListener;
import app.wallpaper.ui.WallpaperApplyClickListenerAlt2;
import app.wallpaper.ui.AdSdkInitListenerAlt4;
import app.wallpaper.ui.SecondInterstitialLoadCallback;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;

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

public class setup25 extends Activity {
    public Button buttonOne, buttonTwo, buttonThree;
    public FrameLayout adContainer;
    public BannerAdView bannerAd;
    public ConsentInformation consentInfo;
    public InterstitialAd timedInterstitial;
    public InterstitialAd interstitial;
    public boolean loaded = false;
    /**
     * Shared counter bumped by Wallpaper and showTimedInterstitial; zeroed only when a timed ad is
     * shown.
     */
    public int actionCount = 0;
    /**
     * Epoch milliseconds of the last timed ad. The starting 0 lets the 60-second check pass the
     * first time.
     */
    public long lastAdTime = 0;
    /**
     * Passed as the 0 argument to the first interstitial callback in onCreate.
     */
    public static final int ZERO = 0;
    public final AtomicBoolean adLoading = new AtomicBoolean(false);

    /**
     * Back is swallowed because super is not called, so the screen stays until openActivity
     * finishes it.
     */
    @Override
    public final void onBackPressed() {
    }

    public void Wallpaper(View view) {
        // Feeds the count checked by showTimedInterstitial; no ad is shown from here.
        actionCount++;

        // The class name gives the drawable name, "setup25" for this class. getIdentifier yields 0
        // when it is not found.
        int id1 = getResources().getIdentifier(
                this.getClass().getSimpleName().toLowerCase(), "drawable",
                getPackageName());

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id1);

        AlertDialog dialog = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();

        // A transparent window lets the inflated layout appear without the default dialog
        // background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // All three apply listeners share this manager and the one decoded bitmap.
        WallpaperManager wm = WallpaperManager.getInstance(this);

        // 1, 2 and 0 go with the system, both and lock buttons.
        dialog.findViewById(R.id.btn_home).setOnClickListener(new WallpaperApplyClickListenerAlt2(this,wm, bitmap, dialog,1));
        dialog.findViewById(R.id.btn_both).setOnClickListener(new WallpaperApplyClickListenerAlt2(this,wm, bitmap, dialog,2));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new WallpaperApplyClickListenerAlt2(this,wm, bitmap, dialog,0));

        // 17 is the same value this class gives the SDK runnable and the layout listener.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 17));
    }

    /**
     * Looks up "<package>.setup" plus the number by reflection; for example, 23 resolves
     * "<package>.setup23". A different class name is not found.
     */
    public final void openActivity(int activityNumber, int anim1, int anim2) {
        final String packageName = this.getPackageName();
        try {
            Class<?> activityClass = Class.forName(packageName + ".setup" + activityNumber);
            Intent intent = new Intent(this, activityClass);
            this.startActivity(intent);
            // Only valid right after startActivity, where it sets the enter and exit animations.
            this.overridePendingTransition(anim1, anim2);
            // This screen is closed once the next is started.
            finish();

        } catch (ClassNotFoundException e) {
            // Without the class, nothing is launched and this screen stays, with a log entry and a
            // toast.
            ImageUtils.logError("Activity not found: setup", activityNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // Always the same file, so a new screenshot overwrites the old one.
        File file = new File(getExternalFilesDir(null), "screenshot.png");

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The 100 quality is ignored for PNG. The stream closes via try-with-resources, and
            // failures propagate as IOException.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }

        return file;
    }

    public final void setWallpaper(WallpaperManager wm, Bitmap bitmap, boolean system, boolean lock) {
        try {
            // Android N and later allow separate lock and home calls, chosen by the two flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bitmap);
                if (system) CompatHelper.setSystemWallpaper(wm, bitmap);
            } else {
                // Pre-N devices get one call whatever the flags say.
                wm.setBitmap(bitmap);
            }

            // Message choice: both flags pick the first, system alone the second, and lock alone
            // or neither the third.
            String msg = (system && lock) ? getString(2131755014)
                    : system ? getString(2131755010)
                    : getString(2131755015);

            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // An exception from setting jumps past this to the failure toast, so no ad follows a
            // failure.
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareScreenshot(File f) {
        // getUriForFile throws unless the authority from this string resource matches a declared
        // FileProvider.
        Uri uri = FileProvider.getUriForFile(this, getString(2131755075),f);

        Intent share = ImageUtils.createShareIntent( Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri);

        // The text extra is a string resource joined with the package name.
        share.putExtra(Intent.EXTRA_TEXT,getString(2131755011) + getPackageName());
        startActivity(Intent.createChooser(share,getString(2131755013)));
    }

    // Shows the ad only after five actions and once enough time has passed since the stored time and the last ad.
    public final void showTimedInterstitial() {
        long now = System.currentTimeMillis();
        // Incremented before checking, so five calls are the minimum before an ad.
        actionCount++;

        // Measured from the time onCreate last saved. Example: with 3 prior Wallpaper taps and 2
        // calls here, count is 5; at 41 s, 41000 > 40000 passes.
        long timeSinceInstall = now - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = now - lastAdTime;

        if (actionCount >= 5 && timeSinceInstall > 40000 && timeSinceLastAd > 60000) {

            if (timedInterstitial != null) {
                timedInterstitial.show(this);
                // Reset happens only on a shown ad; a null ad leaves the count so the next call
                // tries again.
                actionCount = 0;
                lastAdTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showInterstitial() {
        // Ungated, unlike the timed ad; setWallpaper triggers it on every success.
        if (interstitial != null) {
            interstitial.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Found by class name and set before the findViewById lookups that depend on it.
        int layoutId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName());
        setContentView(layoutId);

        // Saved first so the timed ad's 40-second wait begins at this onCreate.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        buttonOne = findViewById(R.id.fina);
        buttonTwo = findViewById(R.id.element);
        buttonThree = findViewById(R.id.samsung);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new SetupConstantRunnable(17));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdSizeLayoutListener(this,17));

        consentInfo = AdsHelper.getConsentInformation(this);
        // Each of the two callbacks gets its own AdSdkInitListenerAlt4 instance.
        consentInfo.requestConsentInfoUpdate(this, new ConsentParams(),
                new AdSdkInitListenerAlt4(this),
                new AdSdkInitListenerAlt4(this));

        // The same request is used for both loads.
        AdRequest adRequest = new AdRequest(new app.ads.AdRequestBuilder(0));

        // Different ad unit strings, with callbacks separated only by ZERO and 1.
        InterstitialAd.load(this,getString(2131755078),adRequest,new SecondInterstitialLoadCallback(this, ZERO));

        InterstitialAd.load(this,getString(2131755079),adRequest,new SecondInterstitialLoadCallback(this, 1));

        // Listeners carry this activity and the button's index, 0, 1 or 2.
        buttonOne.setOnClickListener(new PageNavShareClickListener(this,0));
        buttonTwo.setOnClickListener(new PageNavShareClickListener(this,1));
        buttonThree.setOnClickListener(new PageNavShareClickListener(this,2));
    }
    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy runs.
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
