/*
 * Stores the result of an interstitial load on a setup2 activity, with mode choosing which of the
 * host's two ad fields receives it. onAdLoaded casts the loaded object to InterstitialAd and keeps
 * it; onAdFailedToLoad empties that same field and logs the error message through
 * ImageUtils.appendAndLog. Every log line uses the tag "ContentValues".
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup2;

public final class Setup2InterstitialCallback extends InterstitialAdLoadCallback {

    public final setup2 host;
    /**
     * 0 selects navigationInterstitialAd with "Main" log text; any other value selects
     * wallpaperInterstitialAd with "Share" log text.
     */
    public final int mode;

    public Setup2InterstitialCallback(setup2 activity, int mode) {
        this.mode = mode;
        this.host = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0:
                // The cast expects an InterstitialAd. Any other object throws ClassCastException.
                host.navigationInterstitialAd = (InterstitialAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            // Every mode other than 0 lands here, so 1, 2 or -1 all fill wallpaperInterstitialAd.
            default:
                host.wallpaperInterstitialAd = (InterstitialAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        switch (mode) {
            case 0:
                // A failed load leaves this field empty instead of holding an older ad;
                // error.message is cast to String, and any other type throws ClassCastException.
                host.navigationInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            default:
                host.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
                break;
        }
    }
}
