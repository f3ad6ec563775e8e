/*
 * Records the result of an interstitial load for setup3 in one of two activity fields, picked by
 * the mode supplied at construction. A loaded ad overwrites that field. A failure resets it to
 * null and sends the message to ImageUtils.appendAndLog under the tag ContentValues.
 */
package app.wallpaper.ui;

import android.util.Log;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;
import com.telronia.kaabawallpapers.setup3;

public final class InterstitialLoadListenerC extends InterstitialAdLoadCallback {
    public final int mode;
    public final setup3 activity;

    public InterstitialLoadListenerC(setup3 hostActivity, int i) {
        this.mode = i;
        activity = hostActivity;
    }

    /**
     * Mode 0 stores into gatedInterstitialAd, and every other mode into interstitialAd. The cast
     * throws if the object is not an InterstitialAd.
     */
    @Override
    public final void onAdLoaded(Object object) {
        switch (this.mode) {
            default: {
                this.activity.interstitialAd = (InterstitialAd) object;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
            case 0: {
                this.activity.gatedInterstitialAd = (InterstitialAd) object;
                Log.i("ContentValues", "Main interstitial loaded");
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        // This uses the same mapping as onAdLoaded: 0 clears gatedInterstitialAd and all other
        // modes clear interstitialAd. A failure therefore empties exactly the field that a success
        // for that mode would set.
        switch (this.mode) {
            default: {
                this.activity.interstitialAd = null;
                // The cast throws ClassCastException if message is not a String; a null message
                // passes it.
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            }
            case 0: {
                this.activity.gatedInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
            }
        }
    }
}
