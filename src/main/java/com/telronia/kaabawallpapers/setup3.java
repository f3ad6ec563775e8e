/*
 * Runs one wallpaper screen: it shows the image named after this class, offers to set it on the
 * home screen, lock screen or both, and has helpers to save a PNG copy and share a file. onCreate
 * chooses the layout "setup3" by name, stamps the session start in AdPrefs, adds a banner, starts
 * the consent update, loads two interstitials and hands the three buttons to listeners built with
 * this activity. A successful wallpaper change tries the plain interstitial at once. The second
 * interstitial waits in maybeShowGatedInterstitial until actionCount and two time gates allow it.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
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
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.prefs.AdPrefs;

import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.AdInitListenerA;
import app.wallpaper.ui.InterstitialLoadListenerC;
import app.wallpaper.ui.PageSwitchClickListenerB;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.WallpaperApplyListener3;

import app.consentparams.ConsentParams;

import app.consent.AdsHelper;

public class setup3 extends Activity {
    public boolean isInitialized = false;
    /**
     * Shared by Wallpaper and maybeShowGatedInterstitial, which both increment it; it goes back to
     * 0 only when the gated ad is shown.
     */
    public int actionCount = 0;
    public long lastAdShownTime = 0;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public BannerAdView adView;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public InterstitialAd gatedInterstitialAd;
    public static final int NO_FLAG = 0;
	public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public ConsentInformation consentInformation;

    public void Wallpaper(View view) {
        actionCount++;
        String packageName = getPackageName();
        String activityName = this.getClass().getSimpleName().toLowerCase();
        int resId = getResources().getIdentifier(activityName, "drawable", packageName);
        // Decoded once per sheet opening and handed to all three choice listeners; the drawable
        // must be named "setup3", the lowercased class name.
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), resId);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.BottomSheetDialogTheme).setView(sheetView).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // show() comes before the lookups below so the dialog's window already holds the sheet's
        // views.
        dialog.show();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        // The last argument follows the button: 1 for sheetSystem, 0 for sheetLock, 2 for
        // sheetBoth.
        dialog.findViewById(R.id.sheetSystem).setOnClickListener(new WallpaperApplyListener3(this, wallpaperManager, originalBitmap, dialog, 1));
        dialog.findViewById(R.id.sheetLock).setOnClickListener(new WallpaperApplyListener3(this, wallpaperManager, originalBitmap, dialog, 0));
        dialog.findViewById(R.id.sheetBoth).setOnClickListener(new WallpaperApplyListener3(this, wallpaperManager, originalBitmap, dialog, 2));
        dialog.findViewById(R.id.sheetCancel).setOnClickListener(new DismissDialogClickListener(dialog, 22));
    }
    /**
     * Builds the target from getPackageName(): for number 4 and package
     * com.telronia.kaabawallpapers it loads com.telronia.kaabawallpapers.setup4, which works only
     * while that matches the Java package.
     */
    public final void openSetupActivity(int number, int animIn, int animOut) {
		String packageName = getPackageName();
        String className = packageName + ".setup" + number;

        try {
            Class<?> clazz = Class.forName(className);
            Intent intent = new Intent(this, clazz);
            startActivity(intent);
            overridePendingTransition(animIn, animOut);
            finish();
        } catch (ClassNotFoundException e) {
            Log.e("ContentValues", "Activity not found: setup" + number, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Uses one fixed name in the app-specific external files directory, so every save replaces the
     * previous file.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
    /**
     * From API 24 (N) the flags pick the screens, lock before home; on older systems setBitmap
     * applies one wallpaper and the flags only pick the message.
     */
    public final void applyWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap, boolean home, boolean lock) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wallpaperManager, bitmap);
                if (home) CompatHelper.setSystemWallpaper(wallpaperManager, bitmap);
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
            // Example: home true and lock false gives the home message; home false and lock true,
            // or both false, gives the lock message.
            String message = (lock && home) ? getString(R.string.wallpaper_both_set)
                    : home ? getString(R.string.wallpaper_home_set)
                    : getString(R.string.wallpaper_lock_set);

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // Placed after the toast and inside the try, so the ad appears only after a change
            // that did not throw.
            showInterstitial();
        } catch (Exception e) {
            // Any exception from the change or the message lookup ends here, with no ad.
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }
    public final void shareImage(File file) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), file);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The package name is joined straight onto the message, so the resource text must carry
        // any separator.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_download_message) + getPackageName());
        startActivity(Intent.createChooser(share, getString(R.string.share_title)));
    }
    /**
     * Each call counts as one action; with the session started 30 s ago the 40 s gate still
     * blocks, however many actions there are.
     */
    public final void maybeShowGatedInterstitial() {
        long now = System.currentTimeMillis();
        actionCount++;

        long timeSinceLaunch = now - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = now - lastAdShownTime;

        // Only after five actions, 40 s after opening and 60 s after the last ad.
        if (actionCount >= 5
                && timeSinceLaunch > 40000
                && timeSinceLastAd > 60000) {

            // A missing ad leaves actionCount and lastAdShownTime untouched, so the ad shows on a
            // later call once loaded and the gates still hold.
            if (gatedInterstitialAd != null) {
                gatedInterstitialAd.show(this);
                actionCount = 0;
                lastAdShownTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }
    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstancestix) {
        super.onCreate(savedInstancestix);
        String packageName = getPackageName();
        String activityName = this.getClass().getSimpleName().toLowerCase();
        // "setup3" must exist as a layout; getIdentifier yields 0 otherwise, and the findViewById
        // calls below depend on this layout having been set.
        int resId = getResources().getIdentifier(activityName, "layout", packageName);
        setContentView(resId);
		// Overwritten on each onCreate of these setup screens, so switching screens restarts the
		// 40 s gate.
		AdPrefs.setSessionStartTime(this, System.currentTimeMillis());
		firstButton = findViewById(R.id.btn_setup_one);
        secondButton = findViewById(R.id.btn_setup_two);
        thirdButton = findViewById(R.id.btn_setup_three);
        adContainer = findViewById(R.id.ad_container);
		MobileAds.initialize(this, new SetupConstantRunnable(22));
        // The banner is built in code and added to ad_container, which must exist in the "setup3"
        // layout.
        adView = new BannerAdView(this);
        adContainer.addView(adView);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 22));
        consentInformation = AdsHelper.getConsentInformation(this);
        // Both listener slots get a new AdInitListenerA, so success and failure of the consent
        // update take the same path.
        consentInformation.requestConsentInfoUpdate(this, new ConsentParams(), new AdInitListenerA(this), new AdInitListenerA(this));
            // Load interstitial ads.
             AdRequestBuilder adOnceBuilder = new AdRequestBuilder(0);
            // This request is reused for both loads; the callbacks' index, 0 or 1, tells the
            // interstitial_ad_unit_id load from the interstitial_ad_unit_new load.
            AdRequest adRequest = new AdRequest(adOnceBuilder);

            InterstitialAd.load(
                this,
                getString(R.string.interstitial_ad_unit_id),
                adRequest,
                new InterstitialLoadListenerC(this, 0)
            );
            
            InterstitialAd.load(
                this,
                getString(R.string.interstitial_ad_unit_new),
                adRequest,
                new InterstitialLoadListenerC(this, 1)
            );
        firstButton.setOnClickListener(new PageSwitchClickListenerB(this, 0));
		secondButton.setOnClickListener(new PageSwitchClickListenerB(this, 1));
		thirdButton.setOnClickListener(new PageSwitchClickListenerB(this, 2));
    }
    /**
     * The override below has an empty body and no super call, so Back does not finish this
     * activity.
     */
    @Override
    public final void onBackPressed() {}
    @Override
    public final void onDestroy() {
        // Checked for null because adView is only assigned in onCreate; the banner is destroyed
        // before the activity's own teardown.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
    @Override
    public final void onPause() {
        if (adView != null) adView.pause();
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }
}
