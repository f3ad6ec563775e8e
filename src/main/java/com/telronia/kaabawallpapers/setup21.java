/*
 * Runs one wallpaper page. onCreate loads the layout named after the lowercased class name,
 * records the page start time, starts the banner, the consent request and two interstitial loads,
 * and hands each of three buttons a listener with its own index. Wallpaper opens a dialog whose
 * buttons call applyWallpaper, which sets the image and then calls showInterstitial. showClickAd
 * shows the second interstitial only after enough clicks and enough time. clickCount and
 * lastAdTime are per instance, so every new page starts them at zero.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.Setup21AdsListener;
import app.wallpaper.ui.Setup21ClickListener;
import app.wallpaper.ui.Setup21InterstitialListener;
import app.wallpaper.ui.SetupConstantRunnable;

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
import android.view.LayoutInflater;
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

public class setup21 extends Activity {

    public static  final int defaultIndex=0;
    public Button firstButton,secondButton,thirdButton;
    /**
     * This class never assigns either ad, so both remain null unless outside code sets them; both
     * show methods therefore check for null.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd clickInterstitialAd;
    /**
     * Increased by Wallpaper and by showClickAd, and set back to 0 only when showClickAd actually
     * shows an ad.
     */
    public int clickCount = 0;
    /**
     * Because it starts at 0, the 60-second gap in showClickAd is met on the first eligible click.
     */
    public long lastAdTime = 0;
    public BannerAdView adView;
    public FrameLayout adContainer;

    public boolean initialized = false;

    public final AtomicBoolean loading = new AtomicBoolean(false);

    // Classes for UMP
    public ConsentInformation consentInformation;

    public void Wallpaper(View view) {
        clickCount++;

        // For setup21 this gives "setup21", so the image is R.drawable.setup21 found by name;
        // renaming either the class or the drawable breaks it.
        String nameOfImage = getClass().getSimpleName().toLowerCase();
// Decode the drawable named after this activity
        Bitmap image = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(nameOfImage, "drawable", getPackageName()));

        // Use a custom AlertDialog with a transparent background
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TransparentDialog);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog, null);
        builder.setView(dialogView);

        // Create and show the dialog
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Set up the WallpaperManager and button actions
        WallpaperManager m = WallpaperManager.getInstance(this);

        // Find your buttons in the custom dialog layout
        View setBothButton = dialog.findViewById(R.id.setBothButton);
        View setHomeButton = dialog.findViewById(R.id.setHomeButton);
        View setLockButton = dialog.findViewById(R.id.setLockButton);
        View cancelButton = dialog.findViewById(R.id.cancelButton);

        // Set the click listeners for each button
        setBothButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // applyWallpaper handles its own exceptions, so the dialog is still dismissed when
            // setting the wallpaper fails.
            applyWallpaper(m, image, true, true);
            dialog.dismiss();
            }
        });

        setHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            applyWallpaper(m, image, true, false);
            dialog.dismiss();
            }
        });

        setLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            applyWallpaper(m, image, false, true);
            dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Example: index 22 gives com.telronia.kaabawallpapers.setup22. finish() drops this page from
     * the back stack, and a missing class leaves the user here with a toast.
     */
    public final void launchSetup(int setupIndex, int enterAnim, int exitAnim) {
        try {
            String packageName = getPackageName();
            String className = packageName + ".setup" + setupIndex;
            // Only a missing class is caught here; startActivity still needs the target declared
            // in the manifest.
            Class<?> targetActivity = Class.forName(className);
            Intent intent = new Intent(this, targetActivity);
            startActivity(intent);
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            Log.e("ContentValues", "Activity not found: setup" + setupIndex, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaving out super keeps the back key from closing this page.
     */
    @Override
    public final void onBackPressed() {
        //Do Nothing
    }

    /**
     * Each call overwrites the same screenshot.png in the app's external files directory; the
     * stream closes even if compress throws, and an IOException goes to the caller.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File imageFile = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return imageFile;
    }

    public final void applyWallpaper(WallpaperManager manager, Bitmap bitmap, boolean home, boolean lock) {
        try {
            // On API 24 and above, lock and home are set one at a time, each only if its flag is
            // true; older devices use setBitmap regardless of the flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(manager, bitmap);
                if (home) CompatHelper.setSystemWallpaper(manager, bitmap);
            } else {
                manager.setBitmap(bitmap);
            }
            // Example: the home-only button passes home true and lock false, so the first test
            // fails, the second holds, and the home string is shown.
            String message = lock && home ? getString(R.string.home_and_layout) : (home ? getString(R.string.home) : getString(R.string.layout));
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // Reached only if nothing above threw; an exception skips the ad and shows the failure
            // toast.
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareImage(File file) {
        // The authority must match the app's declared FileProvider, and the file must be in a path
        // it exposes, or getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(this, getString(R.string.fileprovider), file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        String message = getString(R.string.share_message) + getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_image)));
    }

    public final void showClickAd() {
        long currentTime = System.currentTimeMillis();
        clickCount++;

        // onCreate saves the page's creation time through AdPrefs, so the 40-second wait begins
        // again on every new page.
        long timeSinceLastAppAd = currentTime - AdPrefs.getSessionStartTime(this);
        long timeSinceLastClickAd = currentTime - lastAdTime;

        // Example: fifth click, page open for 45 s, one click ad shown 30 s ago: 5 >= 5 and 45 000
        // > 40 000, but 30 000 is not above 60 000, so nothing shows and the count keeps rising
        // until the gap is met.
        if (clickCount >= 5 && timeSinceLastAppAd > 40_000 && timeSinceLastClickAd > 60_000) {
            if (clickInterstitialAd != null) {
                clickInterstitialAd.show(this);
                clickCount = 0;
                lastAdTime = currentTime;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the findViewById calls below, which find nothing without a content
        // view.
        int layoutId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName());
        setContentView(layoutId);

        long currentTime = System.currentTimeMillis();
        AdPrefs.setSessionStartTime(this, currentTime);

        // Initialize Views
        firstButton = findViewById(R.id.first_button);
        secondButton = findViewById(R.id.second_button);
        thirdButton = findViewById(R.id.third_button);
        adContainer = findViewById(R.id.adContainer);

        // The same value 13 is also given to AdSizeLayoutListener below.
        MobileAds.initialize(this, new SetupConstantRunnable(13));

        // Initialize ads
        adView = new BannerAdView(this);
adContainer.addView(adView);

adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, 13));

// UMP SDK implementation
        consentInformation = AdsHelper.getConsentInformation(this);
        ConsentParams params = new ConsentParams();

        consentInformation.requestConsentInfoUpdate(this, params,
                new Setup21AdsListener(this),
                new Setup21AdsListener(this));

// Request both interstitial ads
        AdRequest interstitialRequest = new AdRequest(new AdRequestBuilder(0));
        
        // Both loads share one AdRequest; the two callbacks differ only by index, 0 here and 1
        // below.
        InterstitialAd.load(this, getString(R.string.app_interstitial_ad), interstitialRequest,
                new Setup21InterstitialListener(this, 0));

        InterstitialAd.load(this, getString(R.string.click_interstitial_ad), interstitialRequest,
                new Setup21InterstitialListener(this, 1));


        // Button Click Listeners
        firstButton.setOnClickListener(new Setup21ClickListener(this, 0));
        secondButton.setOnClickListener(new Setup21ClickListener(this, 1));
        thirdButton.setOnClickListener(new Setup21ClickListener(this, 2));
    }

    /**
     * The banner is destroyed or paused before super and resumed after it; the null checks cover a
     * banner that was never created.
     */
    @Override public final void onDestroy() { if (adView != null) adView.destroy(); super.onDestroy(); }
    @Override public final void onPause() { if (adView != null) adView.pause(); super.onPause(); }
    @Override public final void onResume() { super.onResume(); if(adView!= null) adView.resume(); }

}
