/*
 * Stores or clears a setup65 activity's interstitial ads as their loads finish. type picks the
 * slot: 0 is navInterstitial, logged as the main interstitial, and any other value is
 * wallpaperInterstitial, logged as the share interstitial. On success the loaded object is cast
 * and stored. On failure the slot is nulled and the error message is logged.
 */
package app.wallpaper.ui;

import android.util.Log;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;
import com.telronia.kaabawallpapers.setup65;

public final class InterstitialLoadCallback6 extends InterstitialAdLoadCallback {
    /**
     * Only 0 selects the nav slot, and every other value, including negatives, selects the
     * wallpaper slot.
     */
    public final int type;
    public final setup65 activity;

    public InterstitialLoadCallback6(setup65 setup65, int type) {
        this.type = type;
        this.activity = setup65;
    }

    @Override // app.ads.fullscreen.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(AdError adError) {
        switch (this.type) {
            case 0:
                // The slot is nulled even if it held an earlier ad, so the activity has no ad in
                // it until a later load succeeds.
                this.activity.navInterstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                return;
            default:
                this.activity.wallpaperInterstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                return;
        }
    }

    @Override // app.ads.fullscreen.InterstitialAdLoadCallback
    public final void onAdLoaded(Object obj) {
        int type = this.type;
        setup65 setup65 = this.activity;
        switch (type) {
            case 0:
                // The callback receives a plain Object, so this cast assumes the loader delivers
                // an InterstitialAd. Any other type throws ClassCastException.
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                setup65.navInterstitial = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                InterstitialAd shareInterstitialAd = (InterstitialAd) obj;
                setup65.wallpaperInterstitial = shareInterstitialAd;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
