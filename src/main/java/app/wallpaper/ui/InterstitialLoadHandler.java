package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup70;

/**
 * Interstitial load callback for setup70.
 * Selects target by 'kind' constructor flag:
 *   kind 0 = main interstitial
 *   otherwise = wallpaper/share interstitial
 */
public final class InterstitialLoadHandler extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup70 setup;
    public final int kind; // 0 = main, otherwise wallpaper

    public InterstitialLoadHandler(setup70 setupActivity, int kind) {
        this.kind = kind;
        this.setup = setupActivity;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        setup70 setupActivity = this.setup;
        // Kind 0 fills the main field; every other value fills the wallpaper field. A loaded
        // object that is not a app.ads.fullscreen.InterstitialAd throws ClassCastException.
        switch (this.kind) {
            case 0:
                setupActivity.interstitialAd = (app.ads.fullscreen.InterstitialAd) loadedAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                setupActivity.wallpaperInterstitialAd = (app.ads.fullscreen.InterstitialAd) loadedAd;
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
                this.setup.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }
}
