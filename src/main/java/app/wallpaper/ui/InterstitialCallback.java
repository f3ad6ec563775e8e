/*
 * Receives interstitial load results for a setup12 screen and writes them into one of its two ad
 * fields, chosen by mode. A loaded ad is stored there and logged, while a failed load nulls the
 * field and logs the error message through ImageUtils.appendAndLog.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup12;

public final class InterstitialCallback extends InterstitialAdLoadCallback {

    public final setup12 activity;
    /**
     * 0 targets clickInterstitialAd; any other value, such as 1, targets wallpaperInterstitialAd,
     * in both callbacks.
     */
    public final int mode;

    public InterstitialCallback(setup12 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if the loaded object is not an InterstitialAd.
                InterstitialAd mainAd = (InterstitialAd) loadedAd;
                activity.clickInterstitialAd = mainAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            // Every mode except 0 lands here, so the share slot also receives results for
            // unexpected mode values.
            default:
                InterstitialAd shareAd = (InterstitialAd) loadedAd;
                activity.wallpaperInterstitialAd = shareAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        switch (mode) {
            case 0:
                // Nulling on failure means the slot never keeps an ad from an earlier successful
                // load once a later load for it fails.
                activity.clickInterstitialAd = null;
                // The error field message is cast to String. Any other type there throws before logging.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            default:
                activity.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
                break;
        }
    }
}
