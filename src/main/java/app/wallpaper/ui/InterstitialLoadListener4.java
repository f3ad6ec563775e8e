package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup4;

/**
 * Callback de carga de interstitial para setup4.
 * Se instancia con un {@code action} que actúa como discriminador:
 * 0 guarda el interstitial principal, cualquier otro valor el de compartir.
 */
public final class InterstitialLoadListener4 extends app.ads.fullscreen.InterstitialAdLoadCallback {

    private final int action;               // 0: Anuncio principal, otro: Anuncio de compartir
    private final setup4 activity;

    public InterstitialLoadListener4(setup4 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onAdFailedToLoad(app.ads.AdError adError) {
        // Case order has no effect. Every action other than 0 clears the share slot.
        switch (action) {

            default:
                // Set to null so an ad stored earlier in this slot is not kept after a failed
                // load.
                activity.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;

            case 0:
                activity.timedInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
        // El anuncio fallido se descarta: el campo de instancia queda en null.
    }

    @Override
    // Cuando se cargue el anuncio
    public void onAdLoaded(Object ad) {
        // Every action other than 0 stores into wallpaperInterstitialAd.
        switch (action) {

            default: {
                // This throws ClassCastException if the loaded object is not an InterstitialAd.
                app.ads.fullscreen.InterstitialAd interstitialAd2 = (app.ads.fullscreen.InterstitialAd) ad;
                activity.wallpaperInterstitialAd = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
            }
            ;
            break;

            case 0: {
                app.ads.fullscreen.InterstitialAd interstitialAd1 = (app.ads.fullscreen.InterstitialAd) ad;
                activity.timedInterstitialAd = interstitialAd1;
                Log.i("ContentValues", "Main interstitial loaded");
            }
            ;
            break;
        }

    }
}
