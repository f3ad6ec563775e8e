/*
 * Receives the outcome of an interstitial load for a setup48 screen and writes it onto that
 * activity. kind picks the target: 0 writes interstitialAd, anything else writes
 * wallpaperInterstitialAd, which the log lines call the share interstitial. Success stores the
 * loaded object, and failure stores null and logs the error message. After either callback, the
 * chosen field holds the newly loaded ad or null.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup48;

/**
 * Interstitial load callback for setup48.
 * kind 0 = main interstitial, otherwise share interstitial
 */
public final class InterstitialLoadCallback3 extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup48 setup;
    /**
     * Fixed at construction, so one instance always feeds the same field for every callback it
     * receives.
     */
    public final int kind;

    public InterstitialLoadCallback3(setup48 setupActivity, int kind) {
        this.kind = kind;
        this.setup = setupActivity;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        setup48 setupActivity = this.setup;
        // Any nonzero kind stores into the share field. The cast throws ClassCastException if the
        // loaded object is not an InterstitialAd.
        switch (this.kind) {
            case 0:
                setupActivity.interstitialAd = (app.ads.fullscreen.InterstitialAd) loadedAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                setupActivity.wallpaperInterstitialAd = (app.ads.fullscreen.InterstitialAd) loadedAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(app.ads.AdError adError) {
        setup48 setupActivity = this.setup;
        switch (this.kind) {
            case 0:
                // Nulling the field on failure means code that null-checks it finds no ad, rather
                // than one left over from an earlier load.
                setupActivity.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                // Kinds such as 1 or -1, or any other nonzero value, reach this branch and clear
                // the share field.
                setupActivity.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }
}
