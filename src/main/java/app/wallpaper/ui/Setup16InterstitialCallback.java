/*
 * Receives the result of an interstitial load for a setup16 page and stores it in one of the
 * page's two ad fields, chosen by the mode given at construction. Mode 1 writes
 * backupInterstitialAd, while mode 0 and any other value write interstitialAd. The callback only
 * assigns fields and logs, so the page sees a loaded ad only by reading those fields after this
 * callback has run.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup16;

public final class Setup16InterstitialCallback extends InterstitialAdLoadCallback {

    public final setup16 page;

    /**
     * Selects the target slot and the log text, and stays fixed for the life of the callback.
     */
    public final int mode;

    public Setup16InterstitialCallback(setup16 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        switch (mode) {
            case 0:
                page.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            case 1:
                page.backupInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            // Any mode other than 0 or 1 only logs, so a failed reload leaves whatever
            // interstitialAd already holds in place.
            default:
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial reload failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (mode) {
            case 0: {
                // Throws ClassCastException if the loaded object is not an InterstitialAd.
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                page.interstitialAd = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            case 1: {
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                page.backupInterstitialAd = interstitialAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
            default: {
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                page.interstitialAd = interstitialAd;
                Log.i("ContentValues", "Main interstitial reloaded");
                break;
            }
        }
    }
}
