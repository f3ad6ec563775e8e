/*
 * Receives interstitial load results for a setup69 screen and writes them into one of its two ad
 * fields, chosen by mode. A loaded ad is stored there and logged, while a failed load nulls the
 * field and logs the error message through ImageUtils.appendAndLog.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup69;

public final class MainInterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup69 activity;
    /**
     * 0 targets timedInterstitial; any other value, such as 1, targets wallpaperInterstitial, in
     * both the load and the failure callback.
     */
    public final int mode;

    public MainInterstitialCallback(setup69 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if the loaded object is not a app.ads.fullscreen.InterstitialAd.
                app.ads.fullscreen.InterstitialAd mainAd = (app.ads.fullscreen.InterstitialAd) loadedAd;
                activity.timedInterstitial = mainAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            // Every mode except 0 lands here, so the share slot also receives results for
            // unexpected mode values.
            default:
                app.ads.fullscreen.InterstitialAd shareAd = (app.ads.fullscreen.InterstitialAd) loadedAd;
                activity.wallpaperInterstitial = shareAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(app.ads.AdError error) {
        switch (mode) {
            case 0:
                // Nulling on failure means the slot never keeps an ad from an earlier successful
                // load once a later load for it fails.
                activity.timedInterstitial = null;
                // The error field message is cast to String for the log. A non-String value there throws
                // ClassCastException.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            default:
                activity.wallpaperInterstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
                break;
        }
    }
}
