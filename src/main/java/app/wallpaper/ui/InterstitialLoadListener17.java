package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup17;

/**
 * Callback de carga de interstitial para setup17.
 * Se instancia con un {@code action} que actúa como discriminador:
 * 0 guarda el interstitial principal, cualquier otro valor el de compartir.
 */
public final class InterstitialLoadListener17 extends InterstitialAdLoadCallback {

    private final int action;               // 0: Anuncio principal, otro: Anuncio de compartir
    private final setup17 activity;

    public InterstitialLoadListener17(setup17 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        // Case order does not matter. Every action other than 0 affects backupInterstitialAd.
        switch (action) {

            default:
                // Set to null on failure, so an ad stored earlier in this slot is dropped.
                activity.backupInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;

            case 0:
                activity.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
        // El anuncio fallido se descarta: el campo de instancia queda en null.
    }

    @Override
    // Cuando se cargue el anuncio
    public void onAdLoaded(Object ad) {
        // Every action other than 0 stores the ad as backupInterstitialAd.
        switch (action) {

            default: {
                // This throws ClassCastException if the loaded object is not an InterstitialAd.
                InterstitialAd interstitialAd2 = (InterstitialAd) ad;
                activity.backupInterstitialAd = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
            }
            ;
            break;

            case 0: {
                InterstitialAd interstitialAd1 = (InterstitialAd) ad;
                activity.interstitialAd = interstitialAd1;
                Log.i("ContentValues", "Main interstitial loaded");
            }
            ;
            break;
        }

    }
}
