/*
 * Load callback for one of two interstitial slots on a setup23 activity, picked by which: 0
 * targets timedInterstitial, and any other value targets interstitial. On success the loaded ad is
 * stored in that slot and logged. On failure the slot is set to null and the error message is
 * logged under the ContentValues tag.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup23;

public final class InterstitialListener23 extends app.ads.fullscreen.InterstitialAdLoadCallback {
    /**
     * Slot selector fixed at construction. Only 0 is tested, so every nonzero value, such as 1 or
     * -1, selects the interstitial field.
     */
    public final int which;
    public final setup23 activity;

    public InterstitialListener23(setup23 setup23, int which) {
        this.which = which;
        this.activity = setup23;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        setup23 setup23 = this.activity;
        switch (this.which) {
            case 0:
                // Nulling the slot means that after a failed load it holds no ad from an earlier
                // load.
                setup23.timedInterstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                return;
            default:
                setup23.interstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.which) {
            case 0:
                // The loaded object must be an InterstitialAd. Anything else throws ClassCastException.
                app.ads.fullscreen.InterstitialAd interstitialAd = (app.ads.fullscreen.InterstitialAd) obj;
                this.activity.timedInterstitial = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                app.ads.fullscreen.InterstitialAd interstitialAd2 = (app.ads.fullscreen.InterstitialAd) obj;
                this.activity.interstitial = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
