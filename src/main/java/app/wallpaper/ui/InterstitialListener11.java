/*
 * Load callback for one of two interstitial slots on a setup11 activity, picked by which: 0
 * targets interstitialAd, and any other value targets preloadedInterstitialAd. On success the
 * loaded ad is stored in that slot and logged. On failure the slot is set to null and the error
 * message is logged under the ContentValues tag.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup11;

public final class InterstitialListener11 extends InterstitialAdLoadCallback {
    /**
     * Slot selector fixed at construction. Only 0 is tested, so every nonzero value, such as 1 or
     * -1, selects preloadedInterstitialAd.
     */
    public final int which;
    public final setup11 activity;

    public InterstitialListener11(setup11 setup11, int which) {
        this.which = which;
        this.activity = setup11;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        setup11 setup11 = this.activity;
        switch (this.which) {
            case 0:
                // Nulling the slot means that after a failed load it holds no ad from an earlier
                // load.
                setup11.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                return;
            default:
                setup11.preloadedInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.which) {
            case 0:
                // The loaded object must be an InterstitialAd. Anything else throws ClassCastException.
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                this.activity.interstitialAd = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                InterstitialAd interstitialAd2 = (InterstitialAd) obj;
                this.activity.preloadedInterstitialAd = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
