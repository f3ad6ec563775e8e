/*
 * Receives interstitial load results for a setup22 page and logs each under the tag ContentValues.
 * Kind 0 stores into clickInterstitialAd, and any other kind stores into interstitialAd.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup22;

// setup22
public final class InterstitialLoadCallback22 extends InterstitialAdLoadCallback {

    /**
     * Fixed at construction, so one instance always writes the same host field.
     */
    public final int kind;
    public final setup22 host;

    public InterstitialLoadCallback22(setup22 host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onAdLoaded(Object ad) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the loader hands over anything other than
                // an InterstitialAd.
                host.clickInterstitialAd = (InterstitialAd) ad;

                Log.i("ContentValues", "Main interstitial loaded");
                break;

            default:
                host.interstitialAd = (InterstitialAd) ad;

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
                host.clickInterstitialAd = null;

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
