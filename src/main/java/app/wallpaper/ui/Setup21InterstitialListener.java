/*
 * Routes interstitial load results for a setup21 activity into one of two fields, picked by the
 * mode given at construction: 0 uses clickInterstitialAd and every other value uses
 * interstitialAd. A failed load clears the chosen field and logs the error message under
 * "ContentValues"; a successful load stores the ad there.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup21;

public final class Setup21InterstitialListener extends InterstitialAdLoadCallback {
    public final setup21 activity;
    public final int mode;

    public Setup21InterstitialListener(setup21 setup21, int i) {
        this.mode = i;
        this.activity = setup21;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {

        // Only 0 is matched explicitly, so modes 1, 2 or -1 all take the default branch and clear
        // interstitialAd.
        switch(this.mode) {
            case 0:
                setup21 setup121 = this.activity;
                setup121.clickInterstitialAd = null;
                // The cast throws ClassCastException if adError.message is not a String.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                this.activity.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {


        switch(this.mode) {
            case 0:
                // Any object that is not an InterstitialAd makes this cast throw.
                this.activity.clickInterstitialAd = (InterstitialAd)obj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                // A new load simply overwrites whatever ad this field held before.
                this.activity.interstitialAd = (InterstitialAd)obj;
                Log.i("ContentValues", "Share interstitial loaded");
        }
    }
}
