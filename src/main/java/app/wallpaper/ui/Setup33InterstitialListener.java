/*
 * Stores interstitial load results for a setup33 activity in one of two fields, selected by the
 * mode given at construction: 0 means interstitialAd and every other value means
 * backInterstitialAd. A failed load nulls the selected field and logs the error under
 * "ContentValues"; a successful load replaces whatever the field held.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup33;

public final class Setup33InterstitialListener extends app.ads.fullscreen.InterstitialAdLoadCallback {
    public final setup33 activity;
    public final int mode;

    public Setup33InterstitialListener(setup33 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        // Any mode besides 0, such as 1 or 5, clears backInterstitialAd.
        switch(this.mode) {
            case 0:
                setup33 setup33Var = this.activity;
                setup33Var.interstitialAd = null;
                // The cast throws ClassCastException if adError.message is not a String.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                this.activity.backInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch(this.mode) {
            case 0:
                // Any object that is not an InterstitialAd makes this cast throw.
                this.activity.interstitialAd = (app.ads.fullscreen.InterstitialAd)obj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                this.activity.backInterstitialAd = (app.ads.fullscreen.InterstitialAd)obj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }
}
