/*
 * Receives interstitial load results for a setup50 page and writes them into navigationAd when
 * mode is 0, or into wallpaperAd for any other mode. Apart from the log lines, these fields are
 * the only output, so the page learns whether a load succeeded by checking whether the field is
 * null.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup50;

public final class Setup50InterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup50 page;

    /**
     * Fixed at construction, so one instance always targets the same field.
     */
    public final int mode;

    public Setup50InterstitialCallback(setup50 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        // A failed load sets the slot to null and logs the error's message field.
        switch (mode) {
            case 0:
                page.navigationAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                // Any mode other than 0, not only 1, reaches this branch.
                page.wallpaperAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // On success the same slot is replaced with the loaded object cast to InterstitialAd.
        switch (mode) {
            case 0: {
                // Throws ClassCastException if the object is not an InterstitialAd, leaving
                // navigationAd unchanged.
                app.ads.fullscreen.InterstitialAd interstitialAdObj = (app.ads.fullscreen.InterstitialAd) loadedAd;
                page.navigationAd = interstitialAdObj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                app.ads.fullscreen.InterstitialAd interstitialAdObj = (app.ads.fullscreen.InterstitialAd) loadedAd;
                page.wallpaperAd = interstitialAdObj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }
}
