/*
 * Shows one bundled image as a wallpaper screen with a banner ad, two interstitial ads and a
 * consent request, choosing both its layout and its image by the lowercase class name. onCreate
 * stores a session start time, starts the ad SDK and the banner, requests consent, loads both
 * interstitials and wires the three page buttons. Wallpaper opens a dialog whose buttons lead into
 * setWallpaper, and a successful set calls showInterstitial. showTimedInterstitial gates its own
 * ad on actionCount, lastAdTime and the stored start time. openActivity moves to a sibling setupN
 * screen and finishes this one.
 */
package com.telronia.kaabawallpapers;

import app.ads.AdRequest;
import app.ads.BannerAdView;

import app.wallpaper.ui.CompatHelper;
import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.SetupConstantRunnable;
import app.wallpaper.ui.ImageUtils;
import app.wallpaper.ui.AdSizeLayoutListener;
import app.wallpaper.ui.Setup23WallpaperApplyListener;
import app.wallpaper.ui.Setup23PageClickListener;
import app.wallpaper.ui.Setup23AdConsentListener;
import app.wallpaper.ui.InterstitialListener23;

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

public class setup23 extends Activity {
    public Button buttonOne, buttonTwo, buttonThree;
    public FrameLayout adContainer;

    public BannerAdView bannerAd;
    public ConsentInformation consentInfo;
    public InterstitialAd timedInterstitial;
    public InterstitialAd interstitial;

    public boolean loaded = false;
    /**
     * Wallpaper and showTimedInterstitial both increment this counter, and only a shown timed ad
     * resets it to zero.
     */
    public int actionCount = 0;
    /**
     * Epoch milliseconds of the last timed ad. Starting at 0 means the 60-second gap is already
     * met on the first check.
     */
    public long lastAdTime = 0;
    public static final int ZERO = 0;

    public final AtomicBoolean adLoading =
            new AtomicBoolean(false);

    /**
     * Consumes the back key without calling super, so back does not finish this screen; it is left
     * through openActivity.
     */
    @Override
    public final void onBackPressed() {}

    public void Wallpaper(View view) {
        // Counts toward the same threshold that showTimedInterstitial checks, although this method
        // never shows that ad itself.
        actionCount++;

        // Uses the class name as the drawable name, so setup23 loads the drawable "setup23".
        // getIdentifier returns 0 when no resource has that name.
        int id1 = getResources().getIdentifier(
                this.getClass().getSimpleName().toLowerCase(),
                "drawable", getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id1);

        AlertDialog dialog = new AlertDialog.Builder(this, 2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();

        // A transparent window background lets the inflated layout draw without the default dialog
        // backdrop.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        // The dialog is shown before its buttons are looked up, since its content is set up when
        // it is shown. The values 1, 2 and 0 go with the system, both and lock buttons.
        dialog.findViewById(R.id.btn_home).setOnClickListener(new Setup23WallpaperApplyListener(this,wm, bitmap, dialog,1));
        dialog.findViewById(R.id.btn_both).setOnClickListener(new Setup23WallpaperApplyListener(this,wm, bitmap, dialog,2));
        dialog.findViewById(R.id.btn_lock).setOnClickListener(new Setup23WallpaperApplyListener(this,wm, bitmap, dialog,0));

        // The cancel listener gets the dialog and 15, the same value this screen passes to the SDK
        // runnable and the layout listener in onCreate.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 15));
    }

    /**
     * Resolves the target by reflection from the app package name plus ".setup" and the number.
     * For example, 24 gives "<package>.setup24", so a class with exactly that name must exist.
     */
    public final void openActivity(int activityNumber, int anim1, int anim2) {
        final String packageName = this.getPackageName();
        try {
            Class<?> activityClass = Class.forName(packageName + ".setup" + activityNumber);
            Intent intent = new Intent(this, activityClass);
            this.startActivity(intent);
            // Must come after startActivity to apply anim1 and anim2 to this transition.
            this.overridePendingTransition(anim1, anim2);
            // Finishing keeps this screen from staying beneath the one just started.
            finish();
        } catch (ClassNotFoundException e) {
            // When the class is missing, nothing is started or finished; the user stays here and
            // sees a toast.
            ImageUtils.logError("Activity not found: setup", activityNumber, "ContentValues", e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        // A fixed name in the app's external files directory, so each call overwrites the previous
        // screenshot.
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. try-with-resources closes
            // the stream even when writing fails, and the IOException reaches the caller.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    public final void setWallpaper(WallpaperManager wm, Bitmap bitmap, boolean system, boolean lock) {
        try {
            // From Android N, the lock and home wallpapers are set by separate calls according to
            // the flags; both flags true sets both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (lock) CompatHelper.setLockWallpaper(wm, bitmap);
                if (system) CompatHelper.setSystemWallpaper(wm, bitmap);
            } else {
                // Older versions have a single wallpaper call, so here the flags only affect the
                // message.
                wm.setBitmap(bitmap);
            }

            // Both flags pick one message and system alone picks another. Lock alone, or neither
            // flag, picks the third.
            String msg = (system && lock) ? getString(2131755014)
                    : system ? getString(2131755010)
                    : getString(2131755015);

            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // Runs only after the wallpaper calls return. A thrown exception skips this call and
            // shows the failure toast instead.
            showInterstitial();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareScreenshot(File f) {
        // The authority is read from a string resource and must match a FileProvider declared for
        // the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getString(2131755075), f);

        Intent share = ImageUtils.createShareIntent(Intent.ACTION_SEND,"image/png", Intent.EXTRA_STREAM, uri);

        // The shared text is a string resource with the package name appended.
        share.putExtra(Intent.EXTRA_TEXT, getString(2131755011) + getPackageName());
        startActivity(Intent.createChooser(share, getString(2131755013)));
    }

    // Shows the ad only after five actions and once enough time has passed since the stored time and the last ad.
    public final void showTimedInterstitial() {
        long now = System.currentTimeMillis();
        // Counted before the checks, so the fifth call is the first one that can show the ad.
        actionCount++;

        // onCreate rewrites the stored time, so this measures from the latest store, not from
        // install. Example: a fifth action 45 s after onCreate, with no earlier timed ad, gives
        // 45000 > 40000 and a huge gap from 0, so the ad shows.
        long timeSinceInstall = now - AdPrefs.getSessionStartTime(this);
        long timeSinceLastAd = now - lastAdTime;

        if (actionCount >= 5 &&
                timeSinceInstall > 40000 &&
                timeSinceLastAd > 60000) {

            if (timedInterstitial != null) {
                timedInterstitial.show(this);
                // Reset only when an ad is shown. If the ad is null, the count stays at five or
                // more and the next call tries again.
                actionCount = 0;
                lastAdTime = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showInterstitial() {
        // Unlike the timed ad, this one has no counter or time gate; setWallpaper calls it after
        // each successful set.
        if (interstitial != null) {
            interstitial.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is named after the class, like the drawable in Wallpaper. It must be set
        // before the findViewById calls below.
        int layoutId = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "layout", getPackageName());
        setContentView(layoutId);

        // Stored before any ad work, so the 40-second wait in showTimedInterstitial starts from
        // this screen's creation.
        AdPrefs.setSessionStartTime(this, System.currentTimeMillis());

        buttonOne = findViewById(R.id.fina);
        buttonTwo = findViewById(R.id.element);
        buttonThree = findViewById(R.id.samsung);
        adContainer = findViewById(R.id.adContainer);

        MobileAds.initialize(this, new SetupConstantRunnable(15));

        bannerAd = new BannerAdView(this);
        adContainer.addView(bannerAd);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdSizeLayoutListener(this, 15));

        consentInfo = AdsHelper.getConsentInformation(this);
        // Two separate listener instances receive the consent update callbacks.
        consentInfo.requestConsentInfoUpdate(this, new ConsentParams(),
                new Setup23AdConsentListener(this),
                new Setup23AdConsentListener(this));

        // The same request object is reused for both interstitial loads.
        AdRequest adRequest = new AdRequest(new app.ads.AdRequestBuilder(0));

        // The two loads use different ad unit strings, and their callbacks differ only by 0 and 1.
        InterstitialAd.load(this, getString(2131755078), adRequest,
                new InterstitialListener23(this,0));

        InterstitialAd.load(this, getString(2131755079), adRequest,
                new InterstitialListener23(this,1));

        // Each page listener gets this activity and 0, 1 or 2 matching its button.
        buttonOne.setOnClickListener(new Setup23PageClickListener(this,0));
        buttonTwo.setOnClickListener(new Setup23PageClickListener(this,1));
        buttonThree.setOnClickListener(new Setup23PageClickListener(this,2));
    }

    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy.
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Paused before super.onPause, mirroring onResume, which resumes the banner only after
        // super.onResume.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }
}
