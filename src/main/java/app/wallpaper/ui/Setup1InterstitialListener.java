/*
 * Receives interstitial load results for a setup1 activity and stores each loaded ad in one of two
 * activity fields, chosen by the mode fixed at construction: 1 targets preloadedInterstitialAd,
 * while 0 and every other value target interstitialAd. Failures go to ImageUtils.appendAndLog
 * under the tag "ContentValues", with a prefix naming the slot, followed by the error message.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup1;

public final class Setup1InterstitialListener extends InterstitialAdLoadCallback {
    public final setup1 activity;
    public final int mode;

    public Setup1InterstitialListener(setup1 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        // Mode 0 clears interstitialAd and mode 1 clears preloadedInterstitialAd, so neither keeps
        // an older ad after a failed load; any other mode only logs, so a failed load with mode 2
        // leaves the ad already in interstitialAd in place.
        switch(this.mode) {
            case 0:
                setup1 setup1Var = this.activity;
                setup1Var.interstitialAd = null;
                // The cast throws ClassCastException if adError.message holds anything other than
                // a String.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            case 1:
                this.activity.preloadedInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial reload failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch(this.mode) {
            case 0:
                // Any object that is not an InterstitialAd makes this cast throw.
                this.activity.interstitialAd = (InterstitialAd)obj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            case 1:
                this.activity.preloadedInterstitialAd = (InterstitialAd)obj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            default:
                // This is the same field as mode 0, so a successful reload replaces the main ad;
                // only the log text differs.
                this.activity.interstitialAd = (InterstitialAd)obj;
                Log.i("ContentValues", "Main interstitial reloaded");
                break;
        }
    }
}
