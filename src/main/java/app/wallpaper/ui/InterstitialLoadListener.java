package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup6;

/**
 * Interstitial load callback for setup6.
 * Selects target by 'kind' constructor flag:
 *   kind 0 = main interstitial
 *   otherwise = wallpaper/share interstitial
 */
public final class InterstitialLoadListener extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup6 setup;
    public final int kind; // 0 = main, otherwise wallpaper

    public InterstitialLoadListener(setup6 setupActivity, int kind) {
        this.kind = kind;
        this.setup = setupActivity;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        setup6 setupActivity = this.setup;
        // Only kind 0 fills the main field; every other value fills the wallpaper field. A loaded
        // object that is not an InterstitialAd throws ClassCastException.
        switch (this.kind) {
            case 0:
                setupActivity.interstitialAd = (app.ads.fullscreen.InterstitialAd) loadedAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                setupActivity.exitInterstitialAd = (app.ads.fullscreen.InterstitialAd) loadedAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(app.ads.AdError adError) {
        // A failed load nulls the field for this kind, so an earlier ad is not kept.
        switch (this.kind) {
            case 0:
                this.setup.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                this.setup.exitInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }
}
