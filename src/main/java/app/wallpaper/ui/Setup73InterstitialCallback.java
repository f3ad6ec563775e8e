/*
 * Handles interstitial load results for a setup73 page, writing into interstitialAdA when mode is
 * 0 and into interstitialAdB for any other mode. A failure stores null and a success stores the
 * loaded ad, so each field reflects the last load result reported for it.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup73;

public final class Setup73InterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup73 page;

    /**
     * Only 0 is tested; 1 and every other value select interstitialAdB.
     */
    public final int mode;

    public Setup73InterstitialCallback(setup73 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        // A failed load sets the slot to null and logs the error's message field.
        switch (mode) {
            case 0:
                page.interstitialAdA = null;
                // Log lines for both slots use the fixed tag ContentValues, with a prefix naming
                // which slot failed.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                page.interstitialAdB = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // On success the same slot is replaced with the loaded object cast to app.ads.fullscreen.InterstitialAd.
        switch (mode) {
            case 0: {
                // An object that is not an InterstitialAd throws ClassCastException here, before
                // interstitialAdA is written.
                app.ads.fullscreen.InterstitialAd interstitialAdObj = (app.ads.fullscreen.InterstitialAd) loadedAd;
                page.interstitialAdA = interstitialAdObj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                app.ads.fullscreen.InterstitialAd interstitialAdObj = (app.ads.fullscreen.InterstitialAd) loadedAd;
                page.interstitialAdB = interstitialAdObj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }
}
