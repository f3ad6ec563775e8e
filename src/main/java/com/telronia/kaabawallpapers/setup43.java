/*
 * Drives one wallpaper page in a numbered series of Activity pages, finding its layout and
 * drawable by its own lowercased class name, "setup43". onCreate builds the view, banner, consent
 * request and two interstitial loads, then gives each button a Setup43ClickListener carrying this
 * activity and an index. Wallpaper decodes the page image and opens a choice dialog whose
 * listeners receive the manager, bitmap and dialog. applyWallpaper sets the image and then shows
 * the main interstitial. maybeShowCounterAd uses clickCount, lastAdTime and the stored start time
 * to decide when the second interstitial appears.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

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

import app.prefs.AdPrefs;

import app.wallpaper.ui.AdLoadCallbackC;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.Setup43ClickListener;
import app.wallpaper.ui.Setup43InterstitialCallback;
import app.wallpaper.ui.WallpaperSetListener2;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

public class setup43 extends Activity {
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public FrameLayout adContainer;

    public BannerAdView bannerAd;

    public static final int DEFAULT_FLAG = 0;

    public ConsentInformation consentForm;
    /**
     * Main interstitial for showInterstitial. Null until assigned; the show path tests it first.
     */
    public InterstitialAd interstitial;
    /**
     * Read in this class only by maybeShowCounterAd.
     */
    public InterstitialAd counterInterstitial;
    public boolean ready =  false;
    /**
     * Shared by Wallpaper and maybeShowCounterAd, and reset only after a counter ad is shown.
     */
    public int clickCount = 0;        // Total interactions
    /**
     * Time of the last counter ad in epoch milliseconds. Starting at 0 lets the first 60 s check
     * pass.
     */
    public long lastAdTime = 0;

    public final AtomicBoolean busy = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives "setup43", the name of both the layout used here and the drawable used in
        // Wallpaper.
        String contentViewId = getClass().getSimpleName().toLowerCase();
        setContentView(getResources().getIdentifier(contentViewId, "layout",
                getPackageName()));
        // Written on every creation of this page. It is the reference point for the 40 s wait in
        // maybeShowCounterAd.
        AdPrefs.setSessionStartTime(setup43.this, System.currentTimeMillis());
        // These views exist only once the layout above is set.
        firstButton = findViewById(R.id.btn_previous);
        secondButton = findViewById(R.id.btn_next);
        thirdButton = findViewById(R.id.btn_wallpaper);
        adContainer = findViewById(R.id.fl_adplaceholder);

        MobileAds.initialize(this,  new SetupInitCallback(7));

        bannerAd = new BannerAdView(this);
        // The banner must be in the container before the size listener on that container runs.
        adContainer.addView(bannerAd);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdSizeListener(this, 7));

        consentForm = AdsHelper.getConsentInformation(this);
        // Both callback slots get their own AdLoadCallbackC instance tied to this activity.
        consentForm.requestConsentInfoUpdate(this, new ConsentParams(), new AdLoadCallbackC(this), new AdLoadCallbackC(this));

        AdRequest request = new AdRequest(new app.ads.AdRequestBuilder(0));

        // Loads two ad units with one shared request. The tags 0 and 1 keep the two callbacks
        // apart.
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_ad1),
                request,
                new Setup43InterstitialCallback(this, 0)
        );
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_ad2),
                request,
                new Setup43InterstitialCallback(this, 1)
        );

        // Indices 0, 1 and 2 tell the shared listener class which button was pressed.
        firstButton.setOnClickListener(new Setup43ClickListener(this, 0));
        secondButton.setOnClickListener(new Setup43ClickListener(this, 1));
        thirdButton.setOnClickListener(new Setup43ClickListener(this, 2));
    }
    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            // Frees the banner before super.onDestroy.
            bannerAd.destroy();
        }
        super.onDestroy();
    }
    @Override public final void onPause() {
        if (bannerAd != null) {
            // Pause before super.onPause; resume only after super.onResume.
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * Consumes the back key without calling super, so pressing back leaves the page as it is.
     */
    @Override
    public final void onBackPressed() {
    }

    public void Wallpaper(View view) {
        // This click also counts toward the counter-ad threshold.
        clickCount++;

        // getIdentifier returns 0 when no drawable named "setup43" exists.
        int resId = getResources().getIdentifier(
                getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog)
                .setView(getLayoutInflater().inflate(R.layout.dialog_wallpaper, null))
                .create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown before lookup because AlertDialog adds its custom view only on show.
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // Lock, home and both map to choices 0, 1 and 2. All three share one bitmap and one
        // manager.
        dialog.findViewById(R.id.btn_lock)
                .setOnClickListener(new WallpaperSetListener2(this, wallpaperManager, bitmap, dialog,0));

        dialog.findViewById(R.id.btn_home)
                .setOnClickListener(new WallpaperSetListener2(this, wallpaperManager, bitmap, dialog,1));

        dialog.findViewById(R.id.btn_both)
                .setOnClickListener(new WallpaperSetListener2(this, wallpaperManager, bitmap, dialog,2));

        dialog.findViewById(R.id.btn_cancel).
                setOnClickListener(new DismissDialogListener(dialog, 7));

    }

    // Opens the setup page with the given number and closes this one.
    public final void launchSetup(int index, int enterAnim, int exitAnim) {
        try {
            // Builds a name such as "<package>.setup44" for index 44. This relies on
            // getPackageName matching the Java package.
            Class<?> setupClass = Class.forName(getPackageName() + ".setup" + index);

            Intent intent = new Intent(this, setupClass);
            startActivity(intent);
            // Sets the transition animations; it belongs right after startActivity.
            overridePendingTransition(enterAnim, exitAnim);
            // Ends this page so only the new one remains.
            finish();

        } catch (ClassNotFoundException e) {
            // The failure is logged and toasted, and the current page stays open.
            Log.e("ContentValues", "Activity not found: setup" + index, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }


    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // Always the same file, so a later save replaces an earlier one.
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The stream is closed by try-with-resources even on error. PNG ignores the quality
            // value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
    public final void applyWallpaper(WallpaperManager wm, Bitmap bmp,
                                boolean home, boolean lock) {
        try {
            // On API 24 and above each screen is set only when its flag is true. Older devices get
            // one setBitmap call regardless of flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bmp);
                if (home) CompatHelper.setSystemWallpaper(wm, bmp);
            } else {
                wm.setBitmap(bmp);
            }

            String msg;
            // Example: lock=true, home=false picks wallpaper_set_lock. lock=false, home=false also
            // falls through to the lock text.
            if (lock && home) msg = getString(R.string.wallpaper_set_success);
            else if (home)    msg = getString(R.string.wallpaper_set_home);
            else              msg = getString(R.string.wallpaper_set_lock);

            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // Runs only after a successful set, because any exception jumps to the catch block.
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareImage(File file) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");

        // Throws IllegalArgumentException if the file is outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(
                this,
                getString(R.string.file_provider_authority),
                file
        );

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Appends the package name straight after the share_message text.
        String shareMessage = getString(R.string.share_message) + getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)));
    }

    // Shows the counter ad after five clicks, once 40 s have passed since launch and 60 s since the last ad.
    public final void maybeShowCounterAd() {
        long currentTime = System.currentTimeMillis();
        // The increment happens before the test, so the fifth counted click can fire the ad.
        clickCount++;

        long launchTime = AdPrefs.getSessionStartTime(this);
        long timeSinceLaunch = currentTime - launchTime;
        // Equals the current epoch time while lastAdTime is 0, so the first check always passes.
        long timeSinceLastAd = currentTime - lastAdTime;

        // Example: clickCount 5, 50 s since start, 70 s since the last ad: every test passes and
        // the ad shows. At 35 s since start nothing happens, however many clicks.
        if (clickCount >= 5 && timeSinceLaunch > 40000 && timeSinceLastAd > 60000) {
            if (counterInterstitial != null) {
                counterInterstitial.show(setup43.this);
                // Resets happen only when the ad is shown. A missing ad leaves both values alone,
                // so later calls retry.
                clickCount = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showInterstitial() {
        if (interstitial != null) {
            // Used after a wallpaper is applied. A missing ad is only logged.
            interstitial.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
