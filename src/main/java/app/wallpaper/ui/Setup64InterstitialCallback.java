/*
 * Receives the result of an interstitial load for setup64 and stores it on the activity. Mode
 * picks the slot: 0 fills navInterstitial, and any other value fills wallpaperInterstitial. Load
 * and failure use the same mode mapping, so a single instance always writes to a single slot.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup64;

import app.ads.fullscreen.InterstitialAdLoadCallback;
import app.ads.fullscreen.InterstitialAd;
import app.ads.AdError;

public final class Setup64InterstitialCallback extends InterstitialAdLoadCallback {
    public final int mode;
    public final setup64 activity;

    public Setup64InterstitialCallback(setup64 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        // On failure the slot is set to null, which discards any ad held there earlier. The
        // message is logged under the tag ContentValues.
        switch (this.mode) {
            case 0:
                this.activity.navInterstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            default:
                this.activity.wallpaperInterstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (this.mode) {
            case 0:
                // The cast expects the loader to deliver an InterstitialAd; any other type throws
                // ClassCastException.
                this.activity.navInterstitial = (InterstitialAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                this.activity.wallpaperInterstitial = (InterstitialAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
        }
    }
}
