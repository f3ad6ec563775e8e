/*
 * Keeps the result of an interstitial load on a setup42 activity in one of two host fields chosen
 * by mode. On success the object is cast to InterstitialAd and stored; on failure the field is set
 * to null and the error message is logged through ImageUtils.appendAndLog. All logging uses the
 * tag "ContentValues".
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup42;

public final class Setup42InterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup42 host;
    /**
     * 0 picks counterInterstitial with "Main" log text; any other value picks interstitial with
     * "Share" log text.
     */
    public final int mode;

    public Setup42InterstitialCallback(setup42 host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAdLoaded(Object o) {
        switch (mode) {
            case 0:
                // The cast expects an InterstitialAd. Any other object throws ClassCastException.
                host.counterInterstitial = (app.ads.fullscreen.InterstitialAd) o;
                Log.i("ContentValues", "Main interstitial loaded");
                break;

            // Any mode other than 0 ends up here, so the second field also receives loads started
            // with unexpected mode values.
            default:
                host.interstitial = (app.ads.fullscreen.InterstitialAd) o;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        switch (mode) {
            case 0:
                // The field stays null after a failure until some later load succeeds; the message
                // is cast to String before it is appended.
                host.counterInterstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;

            default:
                host.interstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
    }
}
