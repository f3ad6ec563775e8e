/*
 * Receives the result of an interstitial load for setup74 and stores it in one of the activity's
 * two ad fields, chosen by the mode given at construction. A loaded ad replaces that field's
 * value. A failure sets the field to null and logs the error message under the tag ContentValues.
 */
package app.wallpaper.ui;

import android.util.Log;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;
import com.telronia.kaabawallpapers.setup74;

public final class InterstitialLoadListenerA extends InterstitialAdLoadCallback {
    public final int mode;
    public final setup74 activity;

    public InterstitialLoadListenerA(setup74 activityA, int i) {
        this.mode = i;
        activity = activityA;
    }

    /**
     * Mode 0 stores into the main slot interstitialAdA, and every other mode into interstitialAdB.
     * The cast throws if the object is not an InterstitialAd.
     */
    @Override
    public final void onAdLoaded(Object object) {
        switch (this.mode) {
            default: {
                this.activity.interstitialAdB = (InterstitialAd) object;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
            case 0: {
                this.activity.interstitialAdA = (InterstitialAd) object;
                Log.i("ContentValues", "Main interstitial loaded");
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        // The mode mapping matches onAdLoaded: 0 clears interstitialAdA and any other mode clears
        // interstitialAdB. A failure therefore empties the same field that a success for that mode
        // would fill.
        switch (this.mode) {
            default: {
                this.activity.interstitialAdB = null;
                // The cast to String throws ClassCastException if the error message holds another
                // type; a null message passes the cast unchanged.
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            }
            case 0: {
                this.activity.interstitialAdA = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
            }
        }
    }
}
