/*
 * Receives interstitial load results for a setup67 page and logs each under the tag ContentValues.
 * Kind 0 stores into timedInterstitial, and any other kind stores into wallpaperInterstitial.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup67;

// Interstitial load callback (setup67): kind 0 main, otherwise share
public final class InterstitialLoadCallback67 extends app.ads.fullscreen.InterstitialAdLoadCallback {

    /**
     * Fixed at construction, so one instance always writes the same host field.
     */
    public final int kind;
    public final setup67 host;

    public InterstitialLoadCallback67(setup67 host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onAdLoaded(Object ad) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the loader hands over anything other than
                // an InterstitialAd.
                host.timedInterstitial = (app.ads.fullscreen.InterstitialAd) ad;

                Log.i("ContentValues", "Main interstitial loaded");
                break;

            default:
                host.wallpaperInterstitial = (app.ads.fullscreen.InterstitialAd) ad;

                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(app.ads.AdError e) {
        // A failure sets the field that onAdLoaded would fill to null, so the host never keeps an earlier
        // ad there.
        switch (kind) {
            case 0:
                host.timedInterstitial = null;

                // The message is cast to String and joined to the prefix before logging, so a
                // message of any other type would throw here.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) e.message, "ContentValues");
                break;

            default:
                host.wallpaperInterstitial = null;

                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) e.message, "ContentValues");
                break;
        }
    }
}
