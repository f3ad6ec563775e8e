/*
 * Stores the outcome of an interstitial load for a setup28 page in one of two fields picked by
 * mode: 0 targets mainInterstitialAd, and any other value targets wallpaperInterstitialAd. A
 * failure clears the targeted field, so the page holds either a loaded ad or null there.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup28;

public final class Setup28InterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup28 page;

    /**
     * 0 selects the main slot, and every other value, not just 1, selects the wallpaper slot.
     */
    public final int mode;

    public Setup28InterstitialCallback(setup28 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        switch (mode) {
            case 0:
                page.mainInterstitialAd = null;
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
        switch (mode) {
            case 0: {
                // The cast throws ClassCastException if the loader delivers anything other than an
                // InterstitialAd.
                app.ads.fullscreen.InterstitialAd interstitialAdObj = (app.ads.fullscreen.InterstitialAd) loadedAd;
                page.mainInterstitialAd = interstitialAdObj;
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
