/*
 * Controls a single wallpaper page. Its layout and wallpaper image are both looked up by this
 * class's lowercase name. onCreate saves a session start time, mounts a banner, requests consent
 * info, loads two interstitials and wires three buttons. Wallpaper() shows a dialog whose target
 * buttons share one bitmap. applyWallpaper() sets the bitmap and then, only on success, shows the
 * wallpaper interstitial. clickCount is common to Wallpaper() and maybeShowCounterInterstitial(),
 * and the latter needs the start time saved in onCreate.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdInitListener63;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogListener;
import app.wallpaper.ui.InterstitialLoadListener63;
import app.wallpaper.ui.PageNavListener63;
import app.wallpaper.ui.Setup63WallpaperSetListener;
import app.wallpaper.ui.SetupInitCallback;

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

public class setup63 extends Activity {
    public FrameLayout adContainer;
    public BannerAdView adView;
    public ConsentInformation consentInformation;
    /**
     * Interstitial for the click-and-time gate. It is null until an ad is stored here, and the
     * gate logs instead of showing while it is null.
     */
    public InterstitialAd counterInterstitialAd;
    /**
     * Interstitial shown after a successful apply. While it is null, only a log line is written.
     */
    public InterstitialAd wallpaperInterstitialAd;

    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public boolean adsShown = false;

    public static final int initialValue = 0;
    /**
     * Incremented both by Wallpaper() and by maybeShowCounterInterstitial(), and cleared only when
     * the counter ad really shows.
     */
    public int clickCount = initialValue;
    /**
     * Time of the last counter ad in epoch millis. The initial 0 lets the first 60 s check pass
     * immediately.
     */
    public long lastAdTime = 0;

    public void Wallpaper(View view) {
        // Dialog opens count toward the five-click threshold too. For example, four opens and then
        // one counter call reach 5.
        clickCount++;

        // The drawable shares the lowercase class name, setup63, so each page needs its own
        // drawable of that name.
        String resourceName = getClass().getSimpleName().toLowerCase();
        int drawableResId = getResources().getIdentifier(resourceName, "drawable", getPackageName());
        // One decode, shared by all three target listeners.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableResId);

        AlertDialog dialog = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();
        // The transparent background lets only the custom layout show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown before the lookups below, because the dialog's views exist only once it has been
        // shown; earlier lookups can return null.
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // The final int gives the target: 1 home, 0 lock, 2 both, matching the button each
        // listener is attached to.
        dialog.findViewById(R.id.btn_home).setOnClickListener(
                new Setup63WallpaperSetListener(this, wallpaperManager, bitmap, dialog, 1));

        dialog.findViewById(R.id.btn_lock).setOnClickListener(
                new Setup63WallpaperSetListener(this, wallpaperManager, bitmap, dialog, 0));

        dialog.findViewById(R.id.btn_both).setOnClickListener(
                new Setup63WallpaperSetListener(this, wallpaperManager, bitmap, dialog, 2));

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog, 29));
    }

    /**
     * The class name is the package name plus ".setup" plus nextSetup; for example, 64 with
     * package name p gives p.setup64. The new page is started and this one finished, so pages do
     * not pile up on the back stack.
     */
    public final void openSetupActivity(int nextSetup, int enterAnim, int exitAnim) {
        try {
            String packageName = getPackageName();
            Class<?> nextClass = Class.forName(packageName + ".setup" + nextSetup);
            Intent intent = new Intent(setup63.this, nextClass);
            startActivity(intent);
            // Called after startActivity so the animations apply to this switch.
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            // On a missing class, nothing is started or finished; the user sees a toast.
            ImageUtils.logError("Activity not found: setup", nextSetup, "ContentValues", e);
            Toast.makeText(setup63.this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes a PNG to a fixed file in app-specific external storage, replacing any earlier one.
     * The stream is closed even on failure, and the IOException is passed to the caller.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * API 24 and above honour each flag separately. Older versions fall back to setBitmap, which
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

            // Both flags give the first string and home only the second. Any other mix, such as
            // lock only, gives the third.
            String msg = setLock && setHome ? getString(2131755014) :
                    setHome ? getString(2131755010) : getString(2131755015);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // Runs only after a successful set, since any exception bypasses it.
            showWallpaperInterstitial();
        } catch (Exception e) {
            // Any exception from setting the wallpaper becomes this one generic message.
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getUriForFile throws unless the authority string matches a declared FileProvider and the
     * file lies in one of its configured paths.
     */
    public final void shareImage(File imageFile) {
        Uri uri = FileProvider.getUriForFile(this,
                getString(2131755075), imageFile);

        Intent shareIntent = ImageUtils.createShareIntent(
                Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri
        );
        // The package name is glued directly onto the string resource.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(2131755011) + getPackageName());
        // The chooser always shows the app picker, titled from a string resource.
        startActivity(Intent.createChooser(shareIntent, getString(2131755013)));
    }

    // Shows the ad only after five clicks, 40 s after opening and 60 s after the last ad.
    public final void maybeShowCounterInterstitial() {
        long currentTime = System.currentTimeMillis();
        clickCount++;

        long timeSinceOpen = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;

        // Example: a count of 5, 41 s since opening and 100 s since the last ad passes all three
        // checks. At exactly 60000 ms since the last ad, the strict comparison still blocks it.
        if (clickCount >= 5 && timeSinceOpen > 40000 && timeSinceLastAd > 60000) {
            if (counterInterstitialAd != null) {
                counterInterstitialAd.show(this);
                // Reset only on an actual show, so while no ad is ready each further call tries
                // again.
                clickCount = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * No count or timing gate: every call shows the ad if one is held.
     */
    public final void showWallpaperInterstitial() {
        if (wallpaperInterstitialAd != null) {
            wallpaperInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Since super is never called, pressing back keeps this page open.
     */
    @Override
    public final void onBackPressed() {
        // Consume the event
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is resolved by the lowercase class name, so a layout named setup63 is
        // required.
        String resourceName = getClass().getSimpleName().toLowerCase();
        int layoutResId = getResources().getIdentifier(resourceName, "layout", getPackageName());
        setContentView(layoutResId);

        // Refreshed on every creation, so the 40 s delay starts from the opening of this page.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.previous);
        secondButton = findViewById(R.id.share);
        thirdButton = findViewById(R.id.next);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new SetupInitCallback(29));

        // The banner is created in code and placed in the empty container from the layout.
        adView = new BannerAdView(this);
        adContainer.addView(adView);

        // Registered after the banner is attached, so the listener sees the container already
        // holding it.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeListener(this, 29));

        consentInformation = AdsHelper.getConsentInformation(this);

        // One listener class is passed for both callbacks, so either outcome of the consent update
        // is handled the same way.
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentParams(),
                new AdInitListener63(this),
                new AdInitListener63(this)
        );

        // Built once and reused for both interstitial loads.
        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(builder);

        // The 0 or 1 lets the callback tell the two loads apart; each ad unit id comes from a
        // string resource.
        InterstitialAd.load(this, getString(2131755078), adRequest,
                new InterstitialLoadListener63(this, 0));

        InterstitialAd.load(this, getString(2131755079), adRequest,
                new InterstitialLoadListener63(this, 1));

        // The three buttons share one listener class, which is told which button fired by the int
        // 0, 1 or 2.
        firstButton.setOnClickListener(new PageNavListener63(this, 0));

        secondButton.setOnClickListener(new PageNavListener63(this, 1));

        thirdButton.setOnClickListener(new PageNavListener63(this, 2));
    }

    @Override
    public final void onPause() {
        // The banner pauses before the activity and resumes after it. It is destroyed before
        // super.onDestroy, so it is released while the activity still exists.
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
