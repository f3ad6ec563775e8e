/*
 * Saves the outcome of an interstitial load for a setup54 activity into one of two host fields,
 * picked by mode. A successful load stores the object cast to InterstitialAd and logs it; a failed
 * load sets the same field to null and logs the error message through ImageUtils.appendAndLog.
 * Both callbacks switch on the same mode, so a single instance always writes to one field only.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup54;

public final class Setup54InterstitialCallback
        extends app.ads.fullscreen.InterstitialAdLoadCallback {

    public final setup54 host;
    /**
     * 0 selects countInterstitialAd with "Main" log text; any other value selects
     * wallpaperInterstitialAd with "Share" log text.
     */
    public final int mode;

    public Setup54InterstitialCallback(
            setup54 activity,
            int mode
    ) {
        this.mode = mode;
        this.host = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {

        switch (mode) {

            case 0:
                // The cast expects an InterstitialAd. Any other object throws ClassCastException.
                host.countInterstitialAd =
                        (app.ads.fullscreen.InterstitialAd) ad;

                Log.i(
                        "ContentValues",
                        "Main interstitial loaded"
                );
                break;

            // Every mode except 0 falls here, so this field also receives any out-of-range mode.
            default:
                host.wallpaperInterstitialAd =
                        (app.ads.fullscreen.InterstitialAd) ad;

                Log.i(
                        "ContentValues",
                        "Share interstitial loaded"
                );
                break;
        }
    }

    /**
     * Mirrors onAdLoaded: the same mode value decides which field is cleared.
     */
    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {

        switch (mode) {

            case 0:
                // Cleared on failure, so the slot never keeps an ad from an earlier successful
                // load. The error's message field is cast to String for the log.
                host.countInterstitialAd = null;

                ImageUtils.appendAndLog(
                        new StringBuilder("Main interstitial failed: "),
                        (String) adError.message,
                        "ContentValues"
                );
                break;

            default:
                // Same clearing rule as mode 0, applied to the second field.
                host.wallpaperInterstitialAd = null;

                ImageUtils.appendAndLog(
                        new StringBuilder("Share interstitial failed: "),
                        (String) adError.message,
                        "ContentValues"
                );
                break;
        }
    }
}
