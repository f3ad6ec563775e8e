/*
 * Stores interstitial load results on a setup44 page and logs each one under ContentValues. Kind 1
 * targets interstitial. Kind 0 and every other value target counterInterstitial, and on success
 * they differ only in the log text.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup44;

// Interstitial load callback (setup44): kind 0 main, 1 share, otherwise main reload
public final class InterstitialLoadCallback44 extends app.ads.fullscreen.InterstitialAdLoadCallback {

    /**
     * Fixed at construction; every value other than 0 and 1 takes the reload branches.
     */
    public final int kind;
    public final setup44 host;

    public InterstitialLoadCallback44(setup44 host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The loaded object is cast to InterstitialAd, so it must be that type.
        switch (kind) {
            case 0:
                host.counterInterstitial = (app.ads.fullscreen.InterstitialAd) ad;

                Log.i("ContentValues", "Main interstitial loaded");
                break;

            case 1:
                host.interstitial = (app.ads.fullscreen.InterstitialAd) ad;

                Log.i("ContentValues", "Share interstitial loaded");
                break;

            default:
                host.counterInterstitial = (app.ads.fullscreen.InterstitialAd) ad;

                Log.i("ContentValues", "Main interstitial reloaded");
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(app.ads.AdError e) {
        switch (kind) {
            case 0:
                host.counterInterstitial = null;

                // The failure message is cast to String and appended to the prefix before
                // ImageUtils.appendAndLog writes it.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) e.message, "ContentValues");
                break;

            case 1:
                host.interstitial = null;

                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) e.message, "ContentValues");
                break;

            // Unlike kind 0, a failed reload does not clear counterInterstitial, so an ad stored
            // there earlier stays in place.
            default:
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial reload failed: "), (String) e.message, "ContentValues");
                break;
        }
    }
}
