/*
 * Routes the result of an interstitial load to one of two fields on a setup39 page: mode 0 uses
 * timedInterstitialAd, and every other mode uses interstitialAd. Each instance serves a single
 * slot, so filling both slots takes two instances.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup39;

public final class Setup39InterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup39 page;

    /**
     * Only 0 is tested explicitly; 1 or any other value selects interstitialAd.
     */
    public final int mode;

    public Setup39InterstitialCallback(setup39 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        // A failed load sets the slot to null and logs the error's message field.
        switch (mode) {
            case 0:
                page.timedInterstitialAd = null;
                // The log tag is the fixed string ContentValues, shared by every message in this
                // callback.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                page.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // On success the same slot is replaced with the loaded object cast to InterstitialAd.
        switch (mode) {
            case 0: {
                // An object that is not an InterstitialAd raises ClassCastException here, before
                // the field is written.
                app.ads.fullscreen.InterstitialAd interstitialAdObj = (app.ads.fullscreen.InterstitialAd) loadedAd;
                page.timedInterstitialAd = interstitialAdObj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                app.ads.fullscreen.InterstitialAd interstitialAdObj = (app.ads.fullscreen.InterstitialAd) loadedAd;
                page.interstitialAd = interstitialAdObj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }
}
