/*
 * Stores the outcome of one interstitial ad load on a setup61 activity. The constructor's mode
 * chooses the field: 0 writes counterInterstitialAd, any other value writes
 * wallpaperInterstitialAd. A success stores the loaded ad and a failure stores null, so after a
 * failed load the field no longer points at any earlier ad. Both outcomes log a line under the tag
 * "ContentValues".
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup61;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

public final class InterstitialLoadCallbackC extends InterstitialAdLoadCallback {
    // 0: main interstitial, otherwise: share interstitial
    public final int mode;
    /**
     * Activity whose counterInterstitialAd or wallpaperInterstitialAd field is replaced on every
     * callback.
     */
    public final setup61 activity;

    public InterstitialLoadCallbackC(setup61 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        setup61 activity = this.activity;
        switch (mode) {
            case 0:
                activity.counterInterstitialAd = null;
                // Cast the error message to String and pass it with the prefix builder and tag to
                // ImageUtils.appendAndLog.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) loadAdError.message, "ContentValues");
                return;
            default:
                activity.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) loadAdError.message, "ContentValues");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        setup61 activity = this.activity;
        // The ad is typed Object in the signature; a non-InterstitialAd value throws
        // ClassCastException here, before the switch writes anything.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        switch (mode) {
            case 0:
                activity.counterInterstitialAd = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                activity.wallpaperInterstitialAd = interstitialAd;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
