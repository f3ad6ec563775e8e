/*
 * Receives the outcome of one interstitial load and records it on a setup59 activity. The variant
 * fixed at construction picks the slot: 0 targets interstitialAd, and any other value targets
 * exitInterstitialAd. A successful load stores the ad in that slot. A failure sets the same slot
 * to null and logs the error, so each instance only ever updates one of the two fields.
 */
package app.wallpaper.ui;

import android.util.Log;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import com.telronia.kaabawallpapers.setup59;

public final class InterstitialLoadCallbackAlt2 extends InterstitialAdLoadCallback {
    public final int variant;

    public final setup59 activity;


    public InterstitialLoadCallbackAlt2(setup59 setup, int variant) {
        super();
        this.variant = variant;
        activity = setup;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {

        switch(variant) {
            case 0:
                activity.interstitialAd = null;
                // The cast needs adError.message to hold a String or null; any other type throws
                // ClassCastException before anything is logged.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                activity.exitInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {

        switch(variant) {
            case 0:
                // The loaded object must be an InterstitialAd; otherwise the cast throws and the
                // slot keeps its old value.
                InterstitialAd mainAd = (InterstitialAd) ad;
                activity.interstitialAd = mainAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                InterstitialAd shareAd = (InterstitialAd) ad;
                activity.exitInterstitialAd = shareAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }
}
