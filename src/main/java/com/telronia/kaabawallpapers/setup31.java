/*
 * Runs one wallpaper page as an activity: onCreate picks its layout by the lowercased class name,
 * adds a banner, starts a consent update and loads two interstitial units. Wallpaper decodes the
 * page's drawable and opens a dialog whose buttons call applyWallpaper for the home screen, the
 * lock screen or both, and each success shows backInterstitialAd. maybeShowInterstitial shows
 * interstitialAd only when clickCount, the session start time written in onCreate and lastAdTime
 * all allow it. openSetupPage replaces this page with another setup page chosen by number.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

import app.prefs.AdPrefs;

import app.wallpaper.ui.AdInitListener;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.Setup31PagerListener;
import app.wallpaper.ui.Setup31InterstitialCallback;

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

public class setup31 extends Activity {

    public static final int DEFAULT_VALUE = 0;

    public Button buttonOne;
    public Button buttonTwo;
    public  Button buttonThree;
    public FrameLayout adContainer;
    public BannerAdView bannerAdView;

    public ConsentInformation consentInformation;
    public boolean isMobileAdsInitializeCalled = false;

    public InterstitialAd interstitialAd;
    public InterstitialAd backInterstitialAd;


    public int clickCount = 0;
    /**
     * Starts at zero, so the first 60-second gap check passes, because now minus 0 is the whole
     * epoch time; this field and clickCount start fresh on each new instance.
     */
    public long lastAdTime = 0;
    private static final int interstitialThreshold = 5;

    /**
     * For page 32 and application package p it loads class p.setup32. The transition override
     * comes straight after startActivity, as the platform expects, and finish drops this page from
     * the back stack. If no such class exists, the error is logged, a toast is shown and this page
     * stays open.
     */
    public final void openSetupPage(int page, int enterAnim, int exitAnim) {
        try {
            // Setup pages are resolved by class name
            String packageName = getPackageName();
            String target = packageName + ".setup" + page;
            Class<?> activityClass = Class.forName(target);
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            Log.e("ContentValues", "Activity not found: setup" + page, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The image is the drawable named like the lowercased class, setup31; getIdentifier gives 0
     * when no drawable has that name. The apply buttons leave the dialog open and only Cancel
     * dismisses it, so several targets can be set in turn.
     */
    public void Wallpaper(View view) {
        // Wallpaper taps count toward the same interstitial threshold as next and previous.
        clickCount++;

        String imageName = getClass().getSimpleName().toLowerCase();
        int resId = getResources().getIdentifier(imageName, "drawable", getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_wallpaper, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog)
                .setView(dialogView)
                .create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        dialogView.findViewById(R.id.btn_home).setOnClickListener(v -> applyWallpaper(wm, bitmap, true, false));
        dialogView.findViewById(R.id.btn_lock).setOnClickListener(v -> applyWallpaper(wm, bitmap, false, true));
        dialogView.findViewById(R.id.btn_both).setOnClickListener(v -> applyWallpaper(wm, bitmap, true, true));

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Writes a PNG under a fixed name in the app's external files directory, so each call
     * overwrites the last file. PNG is lossless, so quality 100 changes nothing, and the stream
     * closes even if compress throws.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(
                getExternalFilesDir(null),
                "screenshot.png"
        );

        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }

        return file;
    }

    /**
     * From API 24 each target gets its own call with its own flag, lock first; the null crop hint
     * uses the whole image, and true allows backup. Older versions set the single wallpaper
     * whatever the flags say. The toast follows the flags: true,false gives action_set_home,
     * false,true gives wallpaper_locked and true,true gives both. Any exception skips the back
     * interstitial and shows the failure toast instead.
     */
    public final void applyWallpaper(WallpaperManager wm, Bitmap bitmap, boolean system, boolean lock) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                if (system) wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } else {
                wm.setBitmap(bitmap);
            }

            String msg = (lock && system) ? getString(R.string.both) :
                    system ? getString(R.string.action_set_home) :
                            getString(R.string.wallpaper_locked);

            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            showBackInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getUriForFile throws IllegalArgumentException unless share_authority names a FileProvider
     * whose configured paths cover the file. The text extra is share_message with the package name
     * appended.
     */
    public final void shareImage(File file) {

        Uri uri = FileProvider.getUriForFile(
                this,
                getString(R.string.share_authority),
                file
        );

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_message) + getPackageName()
        );

        startActivity(Intent.createChooser(intent, getString(R.string.share_with)));
    }

    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Each call adds one tap, then needs at least 5 taps, more than 40 s since the stored session
     * start and more than 60 s since lastAdTime. Example: the page is created at 0 s and the fifth
     * call comes at 45 s, so the ad shows, the count resets and lastAdTime becomes 45 s; the next
     * ad then needs five more calls and a time past 105 s. A null ad keeps the count, so later
     * calls retry.
     */
    public final void maybeShowInterstitial() {
        long now = System.currentTimeMillis();
        clickCount++;

        long launchTime = AdPrefs.getSessionStartTime(this);

        // Always allow only after 40 seconds
        boolean timeAllowed = (now - launchTime) > 40000;

        // Ensure min 60 seconds gap between any interstitials
        boolean intervalAllowed = (now - lastAdTime) > 60000;

        if (clickCount >= interstitialThreshold && timeAllowed && intervalAllowed) {

            if (interstitialAd != null) {
                interstitialAd.show(this);
                clickCount = 0;
                lastAdTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * Checks no count or time and changes neither clickCount nor lastAdTime, so each successful
     * apply shows the ad whenever the field is non-null.
     */
    public final void showBackInterstitial() {
        if (backInterstitialAd != null) {
            backInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Renaming the class needs a layout resource with the new lowercased name. The session
        // start stored just below restarts the 40-second wait each time this page is created.
        String layoutName = getClass().getSimpleName().toLowerCase();
        int layoutId = getResources().getIdentifier(layoutName, "layout", getPackageName());
        setContentView(layoutId);

        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        buttonOne = findViewById(R.id.button1);
        buttonTwo = findViewById(R.id.button2);
        buttonThree = findViewById(R.id.button3);
        adContainer = findViewById(R.id.ad_container);
        MobileAds.initialize(this, new SetupConstantRunnable(24));
        bannerAdView = new BannerAdView(this);
        adContainer.addView(bannerAdView);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 24));



        ConsentParams params = new ConsentParams();

        consentInformation = AdsHelper.getConsentInformation(this);

// Consent flow
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new AdInitListener(this),
                new AdInitListener(this)
        );

        // One request serves both loads; the callbacks differ only by index, 0 for
        // interstitial_ad_unit_id and 1 for interstitial_backad_unit_id.
        AdRequest adRequest = new AdRequest(new app.ads.AdRequestBuilder(0));

        InterstitialAd.load(
                this,
                getString(R.string.interstitial_ad_unit_id),
                adRequest,
                new Setup31InterstitialCallback(this, 0)
        );

        InterstitialAd.load(
                this,
                getString(R.string.interstitial_backad_unit_id),
                adRequest,
                new Setup31InterstitialCallback(this, 1)
        );



        buttonOne.setOnClickListener(new Setup31PagerListener(this, 0));
        buttonTwo.setOnClickListener(new Setup31PagerListener(this, 1));
        buttonThree.setOnClickListener(new Setup31PagerListener(this, 2));



    }

    /**
     * Without a call to super.onBackPressed, the system back action does not finish this page.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onResume() {
        super.onResume();



        if (bannerAdView != null) bannerAdView.resume();
    }

    @Override
    public final void onPause() {
        // The banner pauses before super.onPause and resumes after super.onResume; the null checks
        // cover a create that ended before the banner was built.
        if (bannerAdView != null) bannerAdView.pause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (bannerAdView != null) bannerAdView.destroy();
        super.onDestroy();
    }

}
