/*
 * Takes the result of one interstitial load for a setup40 activity and stores it in a slot chosen
 * by mode. Mode 0 fills timedInterstitialAd and any other value fills wallpaperInterstitialAd; the
 * log lines label these "Main" and "Share". A failed load sets the same slot to null, so it never
 * keeps an earlier ad after a failed reload.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup40;

public final class InterstitialListener extends app.ads.fullscreen.InterstitialAdLoadCallback {
    public final setup40 owner;
    public final int mode;

    public InterstitialListener(setup40 owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0: {
                // The loaded object is cast to InterstitialAd, so any other type passed in throws
                // ClassCastException.
                owner.timedInterstitialAd = (app.ads.fullscreen.InterstitialAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                owner.wallpaperInterstitialAd = (app.ads.fullscreen.InterstitialAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError error) {
        switch (mode) {
            case 0: {
                owner.timedInterstitialAd = null;
                // error.message is cast to String and handed, with the label, to
                // ImageUtils.appendAndLog under the ContentValues tag.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            }
            default: {
                owner.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
                break;
            }
        }
    }
}
