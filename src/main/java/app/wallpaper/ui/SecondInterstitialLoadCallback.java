/*
 * Records the outcome of one interstitial load on a setup25 activity. It keeps the ad in a field
 * on success, nulls that field on failure and writes a log line under the ContentValues tag either
 * way.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup25;

/**
 * Slot 0 writes timedInterstitial and any other slot writes interstitial, on success and on
 * failure alike.
 */
public final class SecondInterstitialLoadCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {

    /**
     * 0 selects timedInterstitial; any other value, such as 1 or -1, selects interstitial.
     */
    public final int slot;

    public final setup25 activity;

    public SecondInterstitialLoadCallback(setup25 setup25, int i) {
        super();
        this.slot = i;
        this.activity = setup25;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.slot) {
            case 0:
                this.activity.timedInterstitial = (app.ads.fullscreen.InterstitialAd) obj;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                this.activity.interstitial = (app.ads.fullscreen.InterstitialAd) obj;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError error) {
        switch (this.slot) {
            case 0:
                // Nulled so a failed reload leaves no earlier timedInterstitial behind for later
                // code to find.
                this.activity.timedInterstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                return;
            default:
                // The logged text is the fixed prefix followed by error.message cast to String.
                this.activity.interstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
                return;
        }
    }
}
