/*
 * Stores interstitial load results for a setup62 page: mode 0 writes counterInterstitialAd and any
 * other mode writes wallpaperInterstitialAd, with null on failure and the loaded ad on success.
 * Both paths also log under the ContentValues tag, with a different prefix for each slot.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup62;

public final class Setup62InterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup62 page;

    /**
     * Any value other than 0 picks the wallpaper slot, including values above 1 and negatives.
     */
    public final int mode;

    public Setup62InterstitialCallback(setup62 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        // A failed load sets the slot to null and logs the error's message field.
        switch (mode) {
            case 0:
                page.counterInterstitialAd = null;
                // The message field is cast to String, so a value of any other type there throws
                // ClassCastException.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                page.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // On success the same slot is replaced with the loaded object cast to InterstitialAd.
        switch (mode) {
            case 0: {
                // A wrong object type fails the cast here, before counterInterstitialAd changes.
                app.ads.fullscreen.InterstitialAd interstitialAdObj = (app.ads.fullscreen.InterstitialAd) loadedAd;
                page.counterInterstitialAd = interstitialAdObj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                app.ads.fullscreen.InterstitialAd interstitialAdObj = (app.ads.fullscreen.InterstitialAd) loadedAd;
                page.wallpaperInterstitialAd = interstitialAdObj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }
}
