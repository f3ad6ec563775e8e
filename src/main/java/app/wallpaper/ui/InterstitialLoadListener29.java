package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup29;

/**
 * Callback de carga de interstitial para setup29.
 * El flag {@code action} distingue los dos interstitiales que este setup necesita:
 *
 * - {@code action = 0}: {@code gatedInterstitialAd} (interstitial principal).
 * - cualquier otro valor: {@code interstitialAd} (interstitial del botón de compartir).
 */
public final class InterstitialLoadListener29 extends app.ads.fullscreen.InterstitialAdLoadCallback {

    private final int action;
    private final setup29 activity;

    public InterstitialLoadListener29(setup29 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onAdFailedToLoad(app.ads.AdError adError) {
        // Case order has no effect. Every action other than 0 updates the share field.
        switch (action) {
            default:
                // Setting the field to null drops any ad stored earlier in this slot, so a failed
                // load leaves nothing to show.
                activity.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;

            case 0:
                activity.gatedInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
        // El anuncio fallido se descarta: el campo queda en null.
    }

    @Override
    public void onAdLoaded(Object rawAd) {
        switch (action) {
            case 0: {
                // This throws ClassCastException if the loaded object is not an InterstitialAd.
                app.ads.fullscreen.InterstitialAd interstitialAd1 = (app.ads.fullscreen.InterstitialAd) rawAd;
                activity.gatedInterstitialAd = interstitialAd1;
                Log.i("ContentValues", "Main interstitial loaded");
            }
            ;
            break;

            // Any action other than 0 stores the ad in the share slot.
            default: {
                app.ads.fullscreen.InterstitialAd interstitialAd2 = (app.ads.fullscreen.InterstitialAd) rawAd;
                activity.interstitialAd = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
            }
            ;
            break;
        }

    }
}
