/*
 * Receives the result of one interstitial load for a setup13 activity and records it there. It
 * stores the loaded ad, or clears the field on failure, then logs under the ContentValues tag.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup13;

/**
 * Slot 0 writes clickInterstitialAd and any other slot writes wallpaperInterstitialAd, on success
 * and on failure alike.
 */
public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {

    public final int slot;

    public final setup13 activity;

    public InterstitialLoadCallback2(setup13 setup13, int i) {
        super();
        this.slot = i;
        this.activity = setup13;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.slot) {
            case 0:
                // The untyped result is cast to InterstitialAd; any other object type throws
                // ClassCastException before the field changes.
                this.activity.clickInterstitialAd = (InterstitialAd) obj;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                this.activity.wallpaperInterstitialAd = (InterstitialAd) obj;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        switch (this.slot) {
            case 0:
                // Set to null so the field does not keep an ad from an earlier successful load
                // after this one fails.
                this.activity.clickInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                return;
            default:
                // Every slot other than 0, such as 1 or -1, lands here.
                this.activity.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
                return;
        }
    }
}
