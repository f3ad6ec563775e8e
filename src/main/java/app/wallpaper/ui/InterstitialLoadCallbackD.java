/*
 * Records the result of one interstitial ad load on a setup72 activity. Mode 0 writes
 * interstitialAdA and any other mode writes interstitialAdB. A loaded ad is stored in the chosen
 * field, while a failed load sets that field to null, so it cannot keep an ad from a previous
 * load. Each outcome logs one line under the tag "ContentValues".
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup72;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

public final class InterstitialLoadCallbackD extends InterstitialAdLoadCallback {
    // 0: main interstitial, otherwise: share interstitial
    public final int mode;
    /**
     * Activity holding interstitialAdA and interstitialAdB, one of which each callback replaces.
     */
    public final setup72 activity;

    public InterstitialLoadCallbackD(setup72 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        setup72 activity = this.activity;
        switch (mode) {
            case 0:
                activity.interstitialAdA = null;
                // The message is cast to String and given with the prefix and log tag to
                // ImageUtils.appendAndLog.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) loadAdError.message, "ContentValues");
                return;
            default:
                activity.interstitialAdB = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) loadAdError.message, "ContentValues");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        setup72 activity = this.activity;
        // Casting first means a wrong ad type throws ClassCastException before either field is
        // touched.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        switch (mode) {
            case 0:
                activity.interstitialAdA = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                activity.interstitialAdB = interstitialAd;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
