/*
 * Receives interstitial load results for a setup10 page and logs each under the tag ContentValues.
 * Kind 0 stores into interstitialAd, and any other kind stores into preloadedInterstitialAd.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup10;

// setup10
public final class InterstitialLoadCallback10 extends InterstitialAdLoadCallback {

    /**
     * Fixed at construction, so one instance always writes the same host field.
     */
    public final int kind;
    public final setup10 host;

    public InterstitialLoadCallback10(setup10 host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onAdLoaded(Object ad) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the loader hands over anything other than
                // an InterstitialAd.
                host.interstitialAd = (InterstitialAd) ad;

                Log.i("ContentValues", "Main interstitial loaded");
                break;

            default:
                host.preloadedInterstitialAd = (InterstitialAd) ad;

                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(AdError e) {
        // A failure sets the field that onAdLoaded would fill to null, so the host never keeps an earlier
        // ad there.
        switch (kind) {
            case 0:
                host.interstitialAd = null;

                // The message is cast to String and joined to the prefix before logging, so a
                // message of any other type would throw here.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) e.message, "ContentValues");
                break;

            default:
                host.preloadedInterstitialAd = null;

                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) e.message, "ContentValues");
                break;
        }
    }
}
