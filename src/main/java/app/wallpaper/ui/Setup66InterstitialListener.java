/*
 * Sorts interstitial load results for a setup66 activity into one of two fields, based on the mode
 * given at construction: 0 fills navInterstitial and every other value fills
 * wallpaperInterstitial. A failed load nulls the matching field and logs the error under
 * "ContentValues"; a successful load overwrites it.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup66;

public final class Setup66InterstitialListener extends app.ads.fullscreen.InterstitialAdLoadCallback {
    public final setup66 activity;
    public final int mode;

    public Setup66InterstitialListener(setup66 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        // Only 0 is a named case, so modes 1, 3 or -1 all clear wallpaperInterstitial.
        switch(this.mode) {
            case 0:
                setup66 setup66Var = this.activity;
                setup66Var.navInterstitial = null;
                // The cast throws ClassCastException if adError.message is not a String.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                this.activity.wallpaperInterstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch(this.mode) {
            case 0:
                // Any object that is not a app.ads.fullscreen.InterstitialAd makes this cast throw.
                this.activity.navInterstitial = (app.ads.fullscreen.InterstitialAd)obj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                this.activity.wallpaperInterstitial = (app.ads.fullscreen.InterstitialAd)obj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }
}
