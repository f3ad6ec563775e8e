/*
 * Receives interstitial load results for a setup56 page and logs each under the tag ContentValues.
 * Kind 0 stores into timedInterstitialAd, and any other kind stores into interstitialAd.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup56;

// Interstitial load callback (setup56): kind 0 main, otherwise share
public final class InterstitialLoadCallback56 extends app.ads.fullscreen.InterstitialAdLoadCallback {

    /**
     * Fixed at construction, so one instance always writes the same host field.
     */
    public final int kind;
    public final setup56 host;

    public InterstitialLoadCallback56(setup56 host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onAdLoaded(Object ad) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the loader hands over anything other than
                // an InterstitialAd.
                host.timedInterstitialAd = (app.ads.fullscreen.InterstitialAd) ad;

                Log.i("ContentValues", "Main interstitial loaded");
                break;

            default:
                host.interstitialAd = (app.ads.fullscreen.InterstitialAd) ad;

                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(app.ads.AdError e) {
        // A failure sets the field that onAdLoaded would fill to null, so the host sees null rather than
        // an earlier ad.
        switch (kind) {
            case 0:
                host.timedInterstitialAd = null;

                // The message is cast to String and joined to the prefix before logging, so a
                // message of any other type would throw here.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) e.message, "ContentValues");
                break;

            default:
                host.interstitialAd = null;

                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) e.message, "ContentValues");
                break;
        }
    }
}
