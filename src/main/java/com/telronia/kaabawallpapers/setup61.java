/*
 * Runs one wallpaper page. The layout and the wallpaper drawable are both looked up by this
 * class's lowercase name. On creation the page records a session start time, adds a banner,
 * requests consent info, loads two interstitials and wires three buttons. Wallpaper() opens a
 * dialog whose target buttons all hold the same bitmap. applyWallpaper() sets that bitmap and
 * shows the wallpaper interstitial only if setting succeeded. clickCount is shared by Wallpaper()
 * and maybeShowCounterInterstitial(), and that method reads the start time saved in onCreate, so
 * onCreate must have run before it is used.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.AdsInitListener61;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.InterstitialLoadCallbackC;
import app.wallpaper.ui.PagerListener61;
import app.wallpaper.ui.SetupInitCallback;
import app.wallpaper.ui.WallpaperApplyListener61;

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

public class setup61 extends Activity {
    public FrameLayout adContainer;
    public BannerAdView adView;
    public ConsentInformation consentInformation;
    /**
     * Counter-gated interstitial. It stays null until an ad is stored here, and
     * maybeShowCounterInterstitial() logs instead of showing while it is null.
     */
    public InterstitialAd counterInterstitialAd;
    /**
     * Interstitial shown after a successful wallpaper apply. While it is null,
     * showWallpaperInterstitial() only logs.
     */
    public InterstitialAd wallpaperInterstitialAd;

    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public boolean adsShown = false;

    public static final int initialValue = 0;
    /**
     * Shared click counter, incremented by Wallpaper() and by maybeShowCounterInterstitial(). It
     * is reset to 0 only when the counter interstitial is actually shown.
     */
    public int clickCount = initialValue;
    /**
     * Epoch millis of the last counter interstitial. Starting at 0 makes the 60 s gap check pass
     * on the first attempt, because the current time minus 0 is far above 60000.
     */
    public long lastAdTime = 0;

    public void Wallpaper(View view) {
        // Opening the dialog counts toward the five clicks the counter ad needs. For example,
        // three opens followed by two counter calls bring the count to 4 and then 5.
        clickCount++;

        // The image comes from a drawable named after the lowercase class name, here setup61, so
        // each page class needs a matching drawable.
        String resourceName = getClass().getSimpleName().toLowerCase();
        int drawableResId = getResources().getIdentifier(resourceName, "drawable", getPackageName());
        // Decoded once and handed to all three target listeners, so every button applies the same
        // bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableResId);

        AlertDialog dialog = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown before the button lookups because the dialog installs its views when first shown;
        // looking them up earlier can return null.
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // The last argument picks the target: 0 lock, 1 home, 2 both, matching the button ids.
        dialog.findViewById(R.id.btn_home).setOnClickListener(
                new WallpaperApplyListener61(this, wallpaperManager, bitmap, dialog, 1));

        dialog.findViewById(R.id.btn_lock).setOnClickListener(
                new WallpaperApplyListener61(this, wallpaperManager, bitmap, dialog, 0));

        dialog.findViewById(R.id.btn_both).setOnClickListener(
                new WallpaperApplyListener61(this, wallpaperManager, bitmap, dialog, 2));

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog, 27));
    }

    /**
     * Builds the target class name from the package name plus ".setup" plus nextSetup; for
     * example, 62 with package name p resolves p.setup62. It then finishes this page, so pages
     * replace each other instead of stacking.
     */
    public final void openSetupActivity(int nextSetup, int enterAnim, int exitAnim) {
        try {
            String packageName = getPackageName();
            Class<?> nextClass = Class.forName(packageName + ".setup" + nextSetup);
            Intent intent = new Intent(setup61.this, nextClass);
            startActivity(intent);
            // Called after startActivity so the animations apply to this switch.
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            // With no such class, the page stays open and only logs and toasts; nothing is started
            // or finished.
            ImageUtils.logError("Activity not found: setup", nextSetup, "ContentValues", e);
            Toast.makeText(setup61.this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the bitmap as PNG to screenshot.png in the app's external files directory. The fixed
     * name means each call overwrites the last file. Write failures reach the caller as
     * IOException, and the stream is still closed.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * On API 24 and up, the two flags choose lock and home independently. Below that only
     * setBitmap is used, which sets the home wallpaper whatever the flags say.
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

            // Both flags give the first string and home alone gives the second. Lock alone, or
            // neither flag, falls through to the third; for example, setHome false with setLock
            // true gives the third.
            String msg = setLock && setHome ? getString(2131755014) :
                    setHome ? getString(2131755010) : getString(2131755015);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // Reached only when setting succeeded, because any exception above skips straight to
            // the catch and no ad is shown.
            showWallpaperInterstitial();
        } catch (Exception e) {
            // Any exception from setting the wallpaper ends here as one generic toast.
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the file into a content URI through FileProvider. The authority string must match a
     * provider declared for the app, and the file must lie in one of its configured paths, or
     * getUriForFile throws.
     */
    public final void shareImage(File imageFile) {
        Uri uri = FileProvider.getUriForFile(this,
                getString(2131755075), imageFile);

        Intent shareIntent = ImageUtils.createShareIntent(
                Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri
        );
        // The package name is appended straight onto the string resource, with no separator added.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(2131755011) + getPackageName());
        // The chooser makes the system show an app picker with the given title each time.
        startActivity(Intent.createChooser(shareIntent, getString(2131755013)));
    }

    // Shows the ad only after five clicks, 40 s after opening and 60 s after the last ad.
    public final void maybeShowCounterInterstitial() {
        long currentTime = System.currentTimeMillis();
        clickCount++;

        long timeSinceOpen = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;

        // Example: on the fifth call, with the page opened 50 s ago and the last ad 70 s ago, 5 >=
        // 5, 50000 > 40000 and 70000 > 60000 all hold. At exactly 40000 ms the strict comparison
        // still blocks the ad.
        if (clickCount >= 5 && timeSinceOpen > 40000 && timeSinceLastAd > 60000) {
            if (counterInterstitialAd != null) {
                counterInterstitialAd.show(this);
                // Both values reset only after a real show, so when no ad is ready the count keeps
                // growing and the next call tries again.
                clickCount = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * No count or time gate applies here; every call shows the ad if one is held.
     */
    public final void showWallpaperInterstitial() {
        if (wallpaperInterstitialAd != null) {
            wallpaperInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Back presses do nothing on this page because super is never called.
     */
    @Override
    public final void onBackPressed() {
        // Consume the event
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is found by the lowercase class name, so a layout named setup61 must exist.
        String resourceName = getClass().getSimpleName().toLowerCase();
        int layoutResId = getResources().getIdentifier(resourceName, "layout", getPackageName());
        setContentView(layoutResId);

        // Reset on every creation, so the 40 s wait counts from when this page opened, not from
        // app launch.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.previous);
        secondButton = findViewById(R.id.share);
        thirdButton = findViewById(R.id.next);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new SetupInitCallback(27));

        // The banner is built in code and added to the container, so the layout only has to
        // provide the empty container.
        adView = new BannerAdView(this);
        adContainer.addView(adView);

        // Registered after the banner is attached, so the listener sees the container with the
        // banner already inside it.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 27));

        consentInformation = AdsHelper.getConsentInformation(this);

        // The same listener class is passed for both callbacks, so a successful and a failed
        // consent update reach the same handling.
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentParams(),
                new AdsInitListener61(this),
                new AdsInitListener61(this)
        );

        // One request object is built here and reused for both interstitial loads.
        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(builder);

        // The trailing 0 or 1 tells the callback which of the two loads finished; each ad unit id
        // comes from a string resource.
        InterstitialAd.load(this, getString(2131755078), adRequest,
                new InterstitialLoadCallbackC(this, 0));

        InterstitialAd.load(this, getString(2131755079), adRequest,
                new InterstitialLoadCallbackC(this, 1));

        // All three buttons share one listener class; the int 0, 1 or 2 tells it which button
        // fired.
        firstButton.setOnClickListener(new PagerListener61(this, 0));

        secondButton.setOnClickListener(new PagerListener61(this, 1));

        thirdButton.setOnClickListener(new PagerListener61(this, 2));
    }

    @Override
    public final void onPause() {
        // The banner pauses before the activity and resumes after it. In onDestroy it is destroyed
        // before super runs, so it is released while the activity still exists.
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
