/*
 * Drives one wallpaper screen. Its layout and image resource are both found by the lowercase class
 * name, and onCreate sets up three page buttons, a banner, a consent update and two interstitial
 * loads. Wallpaper shows a dialog whose listeners receive this activity, the decoded bitmap and
 * the WallpaperManager. applyWallpaper sets the image and then shows the wallpaper interstitial.
 * showTimedInterstitial limits the other ad using actionCount, lastAd and the start time stored in
 * onCreate.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.DismissClickListener;
import app.wallpaper.ui.AdLoadRunnableF;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.PageNavigationListener68;
import app.wallpaper.ui.Setup68WallpaperApplyListener;
import app.wallpaper.ui.Setup68AdConsentListener;
import app.wallpaper.ui.Setup68InterstitialLoader;
import app.wallpaper.ui.GlobalLayoutListener;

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

public class setup68 extends Activity{

    public static final int initialIndex = 0;
    public InterstitialAd timedInterstitial;
    public InterstitialAd wallpaperInterstitial;
    public final AtomicBoolean ads = new AtomicBoolean(false);
    public ConsentInformation consentInfo;
    public BannerAdView banner;
    public FrameLayout container;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public boolean loaded = false;
    /**
     * Holds the number of actions since the last timed interstitial. Wallpaper and
     * showTimedInterstitial increment it, and only a shown timed ad resets it to 0.
     */
    public int actionCount = 0;
    public long lastAd = 0;

    /**
     * Index 69 resolves to the package name plus .setup69. A missing class goes to the catch,
     * which logs, toasts and leaves this activity running.
     */
    public final void startSetupActivity(int index, int anim1, int anim2) {
        try {
            Class<?> activityClass = Class.forName(getPackageName() + ".setup" + index);
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(anim1, anim2);
            finish();
        } catch (ClassNotFoundException e) {
            ImageUtils.logError("Activity not found: setup", index, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses one fixed screenshot.png in the app's external files directory, so every call replaces
     * the previous image. An IOException from opening the stream propagates to the caller.
     */
    public final File saveScreenshot(Bitmap bmp) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * From API 24 each flag is applied separately through CompatHelper. Below that the else branch
     * calls setBitmap regardless of the flags.
     */
    public final void applyWallpaper(WallpaperManager wallpaperManager, Bitmap bmp, boolean system, boolean lock) {
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if(lock) CompatHelper.setLockWallpaper(wallpaperManager, bmp);
                if(system) CompatHelper.setSystemWallpaper(wallpaperManager, bmp);
            } else {
                wallpaperManager.setBitmap(bmp);
            }
            String msg;
            // Both flags choose wallpaper_set and system alone chooses wallpapers_set. Lock alone,
            // or neither flag, falls through to lock_wallpapers_set.
            if(lock && system) {
                msg = getString(R.string.wallpaper_set);
            } else if(system) {
                msg = getString(R.string.wallpapers_set);
            } else {
                msg = getString(R.string.lock_wallpapers_set);
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // The ad follows a successful set only. An exception jumps to the catch, which shows
            // the failure toast instead.
            showWallpaperInterstitial();
        } catch(Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareFile(File file) {
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.authority), file);
        Intent intent = ImageUtils.createShareIntent(Intent.ACTION_SEND, "image/png", Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + getPackageName());
            
        startActivity(Intent.createChooser(intent, getString(R.string.share_wallpaper)));
    }

    /**
     * Every call adds one action, then all three gates must pass. Example: the fifth action comes
     * 50 s after onCreate with lastAd at 0, so it passes. The ad shows, actionCount returns to 0
     * and lastAd becomes now, so the next ad needs five more actions and more than 60 s.
     */
    public final void showTimedInterstitial() {
        long now = System.currentTimeMillis();
        actionCount++;
        
        long timeSinceAppStart = now - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = now - lastAd;
        
        // Only every fifth action, 40 s after the start time and a minute after the last ad
        if (actionCount < 5 || timeSinceAppStart <= 40000 || timeSinceLastAd <= 60000) return;
        
        if (timedInterstitial != null) {
            timedInterstitial.show(setup68.this);
            actionCount = 0;
            lastAd = now;
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
    
    public final void showWallpaperInterstitial() {
        if (wallpaperInterstitial != null) {
            wallpaperInterstitial.show(setup68.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * The layout name is the lowercase class name, setup68, and it must be set before any
     * findViewById. getIdentifier returns 0 if no layout has that name.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources()
                .getIdentifier(this.getClass().getSimpleName().toLowerCase(), "layout", getPackageName()));

        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());
        
        firstButton = findViewById(R.id.f1);
        secondButton = findViewById(R.id.f2);
        thirdButton = findViewById(R.id.f3);
        container = findViewById(R.id.banner);

        MobileAds.initialize(this, new AdLoadRunnableF(4));
        banner = new BannerAdView(this);
        container.addView(banner);

        container.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(4, this));

        consentInfo = AdsHelper.getConsentInformation(this);
        consentInfo.requestConsentInfoUpdate(this, new ConsentParams(), new Setup68AdConsentListener(this), new Setup68AdConsentListener(this));

        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));

        InterstitialAd.load(this, getString(R.string.interstitial), adRequest, new Setup68InterstitialLoader(this, 0));

        InterstitialAd.load(this, getString(R.string.interstitial2), adRequest, new Setup68InterstitialLoader(this, 1));
        
        firstButton.setOnClickListener(new PageNavigationListener68(this, 0));
        secondButton.setOnClickListener(new PageNavigationListener68(this, 1));
        thirdButton.setOnClickListener(new PageNavigationListener68(this, 2));
    }

    /**
     * Adds an action for the timed-ad gate but does not call showTimedInterstitial. The drawable
     * setup68 is decoded once, and all three apply buttons reuse that bitmap.
     */
    public void Wallpaper(View w) {
        actionCount++;
        
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), getResources()
                .getIdentifier(this.getClass().getSimpleName().toLowerCase(), "drawable", getPackageName()));
                
        View view = getLayoutInflater().inflate(R.layout.dialog_wallpaper, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme).setView(view).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before findViewById is called on it, since its inflated buttons are
        // found through the dialog after showing.
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        dialog.findViewById(R.id.btn_home).setOnClickListener(new Setup68WallpaperApplyListener(this, wallpaperManager, bmp, dialog, 1));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new Setup68WallpaperApplyListener(this, wallpaperManager, bmp, dialog, 0));
        dialog.findViewById(R.id.btn_both).setOnClickListener(new Setup68WallpaperApplyListener(this, wallpaperManager, bmp, dialog, 2));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(dialog, 4));
    }

    @Override
    public final void onPause() {
        if (banner != null) banner.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (banner != null) banner.resume();
    }

    /**
     * banner.destroy runs before super.onDestroy. The null check handles an onCreate that failed
     * before banner was assigned.
     */
    @Override
    public final void onDestroy() {
        if (banner != null) banner.destroy();
        super.onDestroy();
    }

    /**
     * With an empty body the back key does nothing, so the screen stays until a navigation call
     * finishes it.
     */
    @Override
    public final void onBackPressed() {
    }
}
