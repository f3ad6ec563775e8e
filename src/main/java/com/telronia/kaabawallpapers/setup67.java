/*
 * Runs one wallpaper screen. Its layout and drawable are both looked up by the lowercase class
 * name, and onCreate wires three navigation buttons, a banner, a consent request and two
 * interstitial loads. Wallpaper opens a dialog whose listeners get this activity, the decoded
 * bitmap and the WallpaperManager. applyWallpaper sets the image and then shows the wallpaper
 * interstitial. showTimedInterstitial rations the other ad through actionCount, lastAd and the
 * start time that onCreate saves.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.DismissClickListener;
import app.wallpaper.ui.AdLoadRunnableF;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.GlobalLayoutListener;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.Setup67AdsListener;
import app.wallpaper.ui.Setup67PageClickListener;
import app.wallpaper.ui.WallpaperApplyListener67;
import app.wallpaper.ui.InterstitialLoadCallback67;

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

public class setup67 extends Activity{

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
     * Counts actions since the last timed interstitial. Wallpaper and showTimedInterstitial raise
     * it, and it is reset to 0 only when that ad is actually shown.
     */
    public int actionCount = 0;
    public long lastAd = 0;

    /**
     * Index 68 resolves to the package name plus .setup68. An index with no such class lands in
     * the catch, which logs, shows a toast and keeps this activity open.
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
     * Always writes the same screenshot.png in the app's external files directory, so each call
     * overwrites the last image. An IOException from opening the stream reaches the caller.
     */
    public final File saveScreenshot(Bitmap bmp) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * On API 24 and later each flag is applied on its own through CompatHelper. On older versions
     * the else branch calls setBitmap whatever the flags say.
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
            // Both flags pick wallpaper_set and system alone picks wallpapers_set. Anything else,
            // lock alone or neither flag, picks lock_wallpapers_set.
            if(lock && system) {
                msg = getString(R.string.wallpaper_set);
            } else if(system) {
                msg = getString(R.string.wallpapers_set);
            } else {
                msg = getString(R.string.lock_wallpapers_set);
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // The interstitial follows only a successful set. Any exception skips to the catch,
            // which shows the failure toast and no ad.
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
     * Each call counts as an action, then all three gates must pass. Example: the fifth action
     * comes 50 s after onCreate with lastAd still 0, so it passes. The ad shows, actionCount drops
     * to 0 and lastAd becomes now, so the next ad needs five more actions and over 60 s.
     */
    public final void showTimedInterstitial() {
        long now = System.currentTimeMillis();
        actionCount++;
        
        long timeSinceAppStart = now - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = now - lastAd;
        
        // Only every fifth action, 40 s after the start time and a minute after the last ad
        if (actionCount < 5 || timeSinceAppStart <= 40000 || timeSinceLastAd <= 60000) return;
        
        if (timedInterstitial != null) {
            timedInterstitial.show(setup67.this);
            actionCount = 0;
            lastAd = now;
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
    
    public final void showWallpaperInterstitial() {
        if (wallpaperInterstitial != null) {
            wallpaperInterstitial.show(setup67.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * The layout is looked up by the lowercase class name, setup67, and must be set before the
     * findViewById calls. getIdentifier gives 0 when no such layout exists.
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

        MobileAds.initialize(this, new AdLoadRunnableF(3));
        banner = new BannerAdView(this);
        container.addView(banner);

        container.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(3, this));

        consentInfo = AdsHelper.getConsentInformation(this);
        consentInfo.requestConsentInfoUpdate(this, new ConsentParams(), new Setup67AdsListener(this), new Setup67AdsListener(this));

        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));

        InterstitialAd.load(this, getString(R.string.interstitial), adRequest, new InterstitialLoadCallback67(this, 0));

        InterstitialAd.load(this, getString(R.string.interstitial2), adRequest, new InterstitialLoadCallback67(this, 1));
        
        firstButton.setOnClickListener(new Setup67PageClickListener(this, 0));
        secondButton.setOnClickListener(new Setup67PageClickListener(this, 1));
        thirdButton.setOnClickListener(new Setup67PageClickListener(this, 2));
    }

    /**
     * Counts toward the timed-ad gate but never calls showTimedInterstitial itself. The drawable
     * named setup67 is decoded once, so the three apply buttons share one bitmap.
     */
    public void Wallpaper(View w) {
        actionCount++;
        
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), getResources()
                .getIdentifier(this.getClass().getSimpleName().toLowerCase(), "drawable", getPackageName()));
                
        View view = getLayoutInflater().inflate(R.layout.dialog_wallpaper, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme).setView(view).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // show comes before the findViewById calls on the dialog, which find the inflated buttons
        // once the dialog has been shown.
        dialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        dialog.findViewById(R.id.btn_home).setOnClickListener(new WallpaperApplyListener67(this, wallpaperManager, bmp, dialog, 1));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new WallpaperApplyListener67(this, wallpaperManager, bmp, dialog, 0));
        dialog.findViewById(R.id.btn_both).setOnClickListener(new WallpaperApplyListener67(this, wallpaperManager, bmp, dialog, 2));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(dialog, 3));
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
     * The banner is destroyed before super.onDestroy. The null check covers an onCreate that
     * failed before banner was set.
     */
    @Override
    public final void onDestroy() {
        if (banner != null) banner.destroy();
        super.onDestroy();
    }

    /**
     * The empty body swallows the back key, so this screen stays open until a navigation call
     * finishes it.
     */
    @Override
    public final void onBackPressed() {
    }
}
