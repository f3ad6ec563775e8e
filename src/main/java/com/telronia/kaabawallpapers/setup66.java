/*
 * A wallpaper screen that resolves its layout and image by the lowercased class name. onCreate
 * saves a start time, adds a banner to adContainer, requests consent information, loads two
 * interstitials with indexed callbacks, and gives three navigation buttons indexed listeners bound
 * to this activity. Wallpaper decodes the image and opens a preview whose buttons hold the
 * activity, manager, bitmap and a mode code. applyWallpaper sets the image, toasts and calls
 * showWallpaperAd, while maybeShowInterstitial uses wallpaperClicks, the saved start time and
 * lastAdTime to decide on navInterstitial.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdLoadRunnableF;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissClickListener;
import app.wallpaper.ui.GlobalLayoutListener;
import app.wallpaper.ui.Setup66AdsListener;
import app.wallpaper.ui.Setup66ClickListener;
import app.wallpaper.ui.Setup66InterstitialListener;
import app.wallpaper.ui.WallpaperSetListenerD;

import app.ads.fullscreen.InterstitialAd;

import app.prefs.AdPrefs;

import app.consent.ConsentInformation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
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

public class setup66 extends Activity
{
    public static final int DEFAULT_VALUE = 0;
    public ConsentInformation consentInformation;
    public boolean isLoading = false;
    /**
     * No line in this class assigns this ad, so maybeShowInterstitial can show it only after
     * outside code sets it.
     */
    public InterstitialAd navInterstitial;
    public InterstitialAd wallpaperInterstitial;
    public Button firstButton, secondButton, thirdButton;
    public FrameLayout adContainer;
    public BannerAdView adView;
    /**
     * Reset to 0 only inside maybeShowInterstitial, after navInterstitial is shown; otherwise it
     * only grows.
     */
    public int wallpaperClicks = 0;
    public long lastAdTime = 0;
 public final AtomicBoolean fetchInProgress = new AtomicBoolean(false); 
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        
        super.onCreate(savedInstanceState);
        // For setup66 this inflates the layout named setup66; a missing resource gives the id 0.
        setContentView(getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName()));
       
        long currentTime = System.currentTimeMillis();
        // The 40-second rule in maybeShowInterstitial counts from this value, so recreating the
        // screen restarts it.
        AdPrefs.setSessionStartTime(this, currentTime);
        firstButton = (Button) findViewById(R.id.first);
        secondButton = (Button) findViewById(R.id.second);
        thirdButton= (Button) findViewById(R.id.third);
        adContainer = (FrameLayout) findViewById(R.id.adContainer);
        MobileAds.initialize(this, new AdLoadRunnableF(2));
        adView = new BannerAdView(this);
        adContainer.addView(adView);
        ViewTreeObserver observer = adContainer.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new GlobalLayoutListener(2,this));
        consentInformation = AdsHelper.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentParams(), new Setup66AdsListener(this), new Setup66AdsListener(this));
        // A single request object serves both interstitial loads that follow.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));
        InterstitialAd.load(this, getString(R.string.primary_interstitial_unit_id), adRequest, new Setup66InterstitialListener(this, 0));
        InterstitialAd.load(this, getString(R.string.navigation_interstitial_unit_id), adRequest, new Setup66InterstitialListener(this, 1));
        firstButton.setOnClickListener(new Setup66ClickListener(this, 0));
        secondButton.setOnClickListener(new Setup66ClickListener(this, 1));
        thirdButton.setOnClickListener(new Setup66ClickListener(this, 2));

    
    }

 public final void launchActivity(int activityNumber, int enterAnim, int exitAnim)
{
    try {
        // The class name is package plus "setup" plus the number, e.g. 64 gives
        // com.telronia.kaabawallpapers.setup64.
        Class<?> activityClass = Class.forName(getPackageName() + ".setup" + activityNumber);
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
        overridePendingTransition(enterAnim, exitAnim);
        // Finishing here means that leaving through any navigation path removes this screen.
        finish();
    } catch (ClassNotFoundException e) {
        ImageUtils.logError("Activity not found: setup", activityNumber, "ContentValues", e);
        Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
    }
}
    /**
     * Back presses do nothing, because the override is empty and never calls super.
     */
    @Override
    public final void onBackPressed(){
    } 

   public void Wallpaper(View v) {
    wallpaperClicks++; // keep counting clicks for interstitial later
    int imageId = getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "drawable", getPackageName());
    Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), imageId);

    AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullScreenDialog)
            .setView(getLayoutInflater().inflate(R.layout.dialog_preview, null))
            .create();

    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // The dialog must be shown before findViewById, because its content view is installed only
    // when the dialog is created.
    dialog.show();

    WallpaperManager manager = WallpaperManager.getInstance(this);

    // The same decoded bitmap is shared by all three buttons, with codes 1, 0 and 2 for home, lock
    // and both.
    dialog.findViewById(R.id.btnHome).setOnClickListener(new WallpaperSetListenerD(this, manager, bitmap, dialog, 1));
    dialog.findViewById(R.id.btnLock).setOnClickListener(new WallpaperSetListenerD(this, manager, bitmap, dialog, 0));
    dialog.findViewById(R.id.btnBoth).setOnClickListener(new WallpaperSetListenerD(this, manager, bitmap, dialog, 2));
    dialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissClickListener(dialog, 2));
}
  
public final File saveScreenshot(Bitmap b) throws IOException {
    // The file name is fixed, so every screenshot replaces the previous one in the app's external
    // files directory.
    File f = new File(this.getExternalFilesDir(null), "screenshot.png");
    try (FileOutputStream fo = new FileOutputStream(f)) {
        b.compress(Bitmap.CompressFormat.PNG, 100, fo);
    }
    return f;
}

public final void applyWallpaper(WallpaperManager manager, Bitmap bitmap, boolean home, boolean lock) {
    try {
        // On API 24 and up, lock and home are set in separate CompatHelper calls, so with both
        // flags true the lock screen is set first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (lock) CompatHelper.setLockWallpaper(manager, bitmap);
            if (home) CompatHelper.setSystemWallpaper(manager, bitmap);
        } else {
            manager.setBitmap(bitmap);
        }

        // Trace: both flags give the both message, home alone gives the home message, and any
        // other combination gives the lock message.
        String msg = lock && home ? getString(R.string.wallpaper_both_set)
                : home ? getString(R.string.wallpaper_home_set)
                : getString(R.string.wallpaper_lock_set);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
           // The ad is reached only when nothing above threw; a failure skips it and shows the
           // failure toast instead.
           showWallpaperAd();
    } catch (Exception e) {
        Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
    }
}

public final void shareImage(File f) {
    // getUriForFile throws IllegalArgumentException when the file lies outside the paths
    // configured for the provider named by the authority string.
    Intent i = ImageUtils.createShareIntent(
            Intent.ACTION_SEND,
            "image/png",
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(this, getString(R.string.authority), f)
    );

    i.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text)
            + this.getPackageName());

    this.startActivity(Intent.createChooser(i, getString(R.string.share_title)));
    
}

    public final void maybeShowInterstitial() {
    long currentTime = System.currentTimeMillis();
    wallpaperClicks++; // count clicks for interstitial
    long sinceStart = currentTime - AdPrefs.getSessionStartTime(this);  // time since the saved start time
    long sinceLastAd = currentTime - lastAdTime;       // time since last ad

    // Only show if:
    // 1. At least 5 clicks
    // 2. More than 40 seconds since the saved start time
    // 3. More than 60 seconds since last ad
    if (wallpaperClicks >= 5 && sinceStart > 40000 && sinceLastAd > 60000) {
        if (navInterstitial != null) {
            navInterstitial.show(this);  // show ad
            wallpaperClicks = 0;               // reset click counter
            lastAdTime = currentTime;         // record last ad time
        } else {
            // Nothing is reset here, so the next call that passes the tests tries again.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}

public final void showWallpaperAd(){
    // Unlike navInterstitial, this ad is not limited by clicks or time.
    if (wallpaperInterstitial != null) {
        wallpaperInterstitial.show(this);
    } else {
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }
}

    
    @Override
public final void onDestroy() {
       // The banner is released before the activity's own teardown in super.onDestroy.
       if (adView != null) {
    adView.destroy();
}
        
    super.onDestroy();
}
@Override
public final void onPause() {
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

}
