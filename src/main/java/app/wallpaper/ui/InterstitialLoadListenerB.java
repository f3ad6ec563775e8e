/*
 * Receives interstitial load results for setup18 and writes each ad into one of two activity
 * fields, chosen by the constructor's mode. A success stores the ad and logs it. A failure nulls
 * the same field and passes the error text to ImageUtils.appendAndLog with the tag ContentValues.
 */
package app.wallpaper.ui;

import android.util.Log;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;
import com.telronia.kaabawallpapers.setup18;

public final class InterstitialLoadListenerB extends InterstitialAdLoadCallback {
    public final int mode;
    public final setup18 activity;

    public InterstitialLoadListenerB(setup18 activityA, int i) {
        this.mode = i;
        activity = activityA;
    }

    /**
     * Mode 0 stores into navigationInterstitialAd, and every other mode into
     * wallpaperInterstitialAd. The cast throws if the object is not an InterstitialAd.
     */
    @Override
    public final void onAdLoaded(Object object) {
        switch (this.mode) {
            default: {
                this.activity.wallpaperInterstitialAd = (InterstitialAd) object;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
            case 0: {
                this.activity.navigationInterstitialAd = (InterstitialAd) object;
                Log.i("ContentValues", "Main interstitial loaded");
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        // As in onAdLoaded, mode 0 targets navigationInterstitialAd and every other mode targets
        // wallpaperInterstitialAd. A failed load thus drops any ad held earlier in that same
        // field.
        switch (this.mode) {
            default: {
                this.activity.wallpaperInterstitialAd = null;
                // adError.message is cast to String here, which throws ClassCastException for any
                // other type; null gets through the cast.
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            }
            case 0: {
                this.activity.navigationInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
            }
        }
    }
}
