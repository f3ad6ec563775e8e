/*
 * Runs one page of a wallpaper setup flow. Its layout and its wallpaper drawable are both looked
 * up by the lowercased class name, so this page uses resources named "setup26". onCreate records a
 * session start time, attaches a banner, requests consent information, starts two interstitial
 * loads and gives the three buttons their click listeners. Wallpaper opens a dialog whose buttons
 * call applyWallpaper, and a successful apply shows the wallpaper interstitial.
 * maybeShowInterstitial gates the main interstitial on actionCount, lastAdTime and the stored
 * session start, and openActivity replaces this page with another setupN activity.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdConsentCallback;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.InterstitialLoadListener26;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.SetupStepClickListener;

import app.prefs.AdPrefs;
import app.ads.fullscreen.InterstitialAd;

import app.consent.ConsentInformation;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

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
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class setup26 extends Activity {

    public InterstitialAd mainInterstitialAd;
    public static final int ZERO_VALUE = 0;
    public BannerAdView bannerAd;
    public FrameLayout adContainer;
    /**
     * Counter of user actions shared by Wallpaper and maybeShowInterstitial; it is reset to zero
     * only after the main interstitial is actually shown.
     */
    public int actionCount = 0;
    /**
     * Epoch milliseconds of the last main interstitial shown. Because it starts at 0, the 60
     * second spacing check passes on the first eligible call.
     */
    public long lastAdTime = 0;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public InterstitialAd wallpaperInterstitialAd;
    public ConsentInformation consentInformation;
    public boolean adsEnabled = false;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Public with a View parameter so it can be bound as a click handler; the view itself is not
     * read.
     */
    public void Wallpaper(View view) {
        actionCount++;

        // getIdentifier returns 0 when no drawable named like the lowercased class name exists.
        int resId = getResources().getIdentifier(
                getClass().getSimpleName().toLowerCase(),
                "drawable",
                getPackageName()
        );

        // Decoded once when the dialog opens; all three apply buttons reuse this same bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.RoundedDialog)
                .setView(getLayoutInflater().inflate(R.layout.layout_wallpaertoselect, null))
                .create();

        Window window = dialog.getWindow();
        // Color 0 is fully transparent, so only the inflated layout is drawn and not the window's
        // default background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // show() runs before the findViewById calls because the dialog's content, and with it the
        // buttons, is only installed once the dialog is shown.
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // Arguments are (home, lock): both, home only, lock only. Applying does not dismiss the
        // dialog; only cancel does.
        dialog.findViewById(R.id.button_both).setOnClickListener(v ->
                applyWallpaper(wallpaperManager, bitmap, true, true)
        );
        dialog.findViewById(R.id.button_home).setOnClickListener(v ->
                applyWallpaper(wallpaperManager, bitmap, true, false)
        );
        dialog.findViewById(R.id.button_lock).setOnClickListener(v ->
                applyWallpaper(wallpaperManager, bitmap, false, true)
        );
        dialog.findViewById(R.id.button_cancel).setOnClickListener(v ->
                dialog.dismiss()
        );
    }

    // ✅ Navigate to Activity by name
    public final void openActivity(int id, int animationIn, int animationOut) {

        try {
            // The class name is built from the package name plus ".setup" plus id, so id 27 looks
            // up the class setup27 in this package.
            Class<?> targetClass = Class.forName(getPackageName() + ".setup" + id);

            Intent intent = new Intent(setup26.this, targetClass);
            startActivity(intent);
            // The transition must follow startActivity to apply to this launch; finish() then
            // drops this page from the back stack.
            overridePendingTransition(animationIn, animationOut);
            finish();

        } catch (ClassNotFoundException e) {
            // When no such class exists, nothing is started and this activity stays open behind
            // the toast.
            Log.e("ContentValues", "Activity not found: setup" + id, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes "screenshot.png" to the app's external files directory, replacing any earlier file of
     * that name. PNG is lossless, so the quality value 100 is ignored. The stream is closed even
     * if compress throws, and an IOException reaches the caller.
     */
    public final File saveScreenshot(Bitmap source) throws IOException {
        File f = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
    public final void applyWallpaper(
            WallpaperManager wm,
            Bitmap bitmap,
            boolean home,
            boolean lock
    ) {
        try {
            // Separate home and lock targets need API 24 (N). Below that, setBitmap sets a single
            // wallpaper whatever the flags are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bitmap);
                if (home) CompatHelper.setSystemWallpaper(wm, bitmap);
            } else {
                wm.setBitmap(bitmap);
            }

            // Flag pairs map to messages as follows: (true, true) gives wallpaper_applied, (true,
            // false) gives home_applied, and (false, true) gives lock_applied.
            String message =
                    lock && home ? getString(R.string.wallpaper_applied) :
                            home ? getString(R.string.home_applied) :
                                    getString(R.string.lock_applied);

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // Reached only when the wallpaper calls returned normally, and it skips the count and
            // time gates of maybeShowInterstitial.
            showInterstitial();

        } catch (Exception e) {
            // Any exception from the wallpaper calls ends here, so no interstitial is shown for a
            // failed apply.
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareImage(File file) {

        // getUriForFile throws IllegalArgumentException for a file outside the paths configured
        // for the provider authority in R.string.file_provider.
        Uri uri = FileProvider.getUriForFile(
                this,
                getString(R.string.file_provider),
                file
        );

        Intent share = ImageUtils.createShareIntent(
                Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri);

        // The package name is appended directly after share_text, with no separator added.
        share.putExtra(Intent.EXTRA_TEXT,
                getString(R.string.share_text) + getPackageName());

        startActivity(
                Intent.createChooser(
                        share,
                        getString(R.string.choose_app)
                )
        );
    }

    /**
     * Shows the main ad only if the count reaches 5, the session started more than 40 s ago, and
     * the last ad was more than 60 s ago. Example: the count is 4, the session started 45 s ago
     * and no ad has been shown yet. The count becomes 5, 45000 > 40000 and now − 0 > 60000, so the
     * ad shows and the count resets. A null ad leaves the count as it is, so the next call passes
     * the count check again.
     */
    public final void maybeShowInterstitial() {

        long now = System.currentTimeMillis();
        actionCount++;

        long diff = now - AdPrefs.getSessionStartTime(this);
        long sinceLast = now - lastAdTime;

        if (actionCount >= 5
                && diff > 40000
                && sinceLast > 60000) {

            if (mainInterstitialAd != null) {
                mainInterstitialAd.show(this);
                actionCount = 0;
                lastAdTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * Has no count or time gate; it shows the wallpaper ad every time the field is non-null.
     */
    public final void showInterstitial() {

        if (wallpaperInterstitialAd != null) {

            wallpaperInterstitialAd.show(this);

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int layoutId = getResources().getIdentifier(
                getClass().getSimpleName().toLowerCase(),
                "layout",
                getPackageName()
        );
        // Must come before the findViewById calls below, which would otherwise return null.
        setContentView(layoutId);

        // Overwrites the stored start time on each creation, which restarts the 40 second window
        // checked in maybeShowInterstitial.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);

        adContainer = findViewById(R.id.bannerad);

        // The same value 18 is also passed to AdSizeLayoutListener below.
        MobileAds.initialize(this, new SetupConstantRunnable(18));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdSizeLayoutListener(this, 18));

        consentInformation = AdsHelper.getConsentInformation(this);

        ConsentParams params =
                new ConsentParams();
        // A separate AdConsentCallback instance is passed for each of the two callback parameters.
        consentInformation.requestConsentInfoUpdate(this,
                params,
                new AdConsentCallback(this),
                new AdConsentCallback(this));

        // One request object is built here and reused for both interstitial loads.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The listener gets 0 for this unit and 1 for the wallpaper unit. While an ad field is
        // still null, the show methods only log.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialLoadListener26(this, 0));

        // Second Interstitial Ad (for wallpaper actions)

        InterstitialAd.load(this,
                getString(R.string.interstitial_wallpaper_ad_unit_id), adRequest,
                new InterstitialLoadListener26(this, 1));

        // Each button gets its own listener instance, told apart only by index 0, 1 or 2.
        firstButton.setOnClickListener(new SetupStepClickListener(this, 0));
        secondButton.setOnClickListener(new SetupStepClickListener(this, 1));
        thirdButton.setOnClickListener(new SetupStepClickListener(this, 2));


    }

    @Override
    public final void onDestroy() {
        // The null check guards against the case where onCreate ended before bannerAd was
        // assigned.
        if (bannerAd != null) {
            // The banner is destroyed before super.onDestroy and paused before super.onPause, but
            // resumed after super.onResume.
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * The empty body does not call super, so pressing back neither finishes nor leaves this page.
     */
    @Override
    public final void onBackPressed() {

    }
}
