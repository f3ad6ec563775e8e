/*
 * Records interstitial load results for a setup31 activity in one of two host fields picked by
 * mode. A loaded object is cast to InterstitialAd and stored; a failure nulls the same field and
 * logs the message via ImageUtils.appendAndLog, both under the tag "ContentValues".
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup31;

public final class Setup31InterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup31 host;
    /**
     * 0 targets interstitialAd with "Main" log text; every other value targets backInterstitialAd
     * with "Share" log text.
     */
    public final int mode;

    public Setup31InterstitialCallback(setup31 activity, int mode) {
        this.mode = mode;
        this.host = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0:
                // The cast expects an InterstitialAd. Any other object throws ClassCastException.
                host.interstitialAd = (app.ads.fullscreen.InterstitialAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                // The default branch covers every mode except 0, not just 1.
                host.backInterstitialAd = (app.ads.fullscreen.InterstitialAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        switch (mode) {
            case 0:
                // Clearing on failure means the field is null until a later load succeeds; the
                // message is cast to String before logging.
                host.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
            default:
                host.backInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }
}
