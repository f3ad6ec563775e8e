package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup51;

/**
 * Callback de carga de interstitial para setup51.
 * Se instancia con un {@code action} que actúa como discriminador:
 * 0 guarda el interstitial principal, cualquier otro valor el de compartir.
 */
public final class InterstitialLoadListener51 extends app.ads.fullscreen.InterstitialAdLoadCallback {

    private final int action;               // 0: Anuncio principal, otro: Anuncio de compartir
    private final setup51 activity;

    public InterstitialLoadListener51(setup51 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onAdFailedToLoad(app.ads.AdError adError) {
        // Case order does not matter. Every action other than 0 targets wallpaperAd.
        switch (action) {

            default:
                // Set to null on failure, which drops any ad previously stored here.
                activity.wallpaperAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                break;

            case 0:
                activity.navigationAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                break;
        }
        // El anuncio fallido se descarta: el campo de instancia queda en null.
    }

    @Override
    // Cuando se cargue el anuncio
    public void onAdLoaded(Object ad) {
        // Every action other than 0 saves the ad as wallpaperAd.
        switch (action) {

            default: {
                // This throws ClassCastException if the loaded object is not an InterstitialAd.
                app.ads.fullscreen.InterstitialAd interstitialAd2 = (app.ads.fullscreen.InterstitialAd) ad;
                activity.wallpaperAd = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
            }
            ;
            break;

            case 0: {
                app.ads.fullscreen.InterstitialAd interstitialAd1 = (app.ads.fullscreen.InterstitialAd) ad;
                activity.navigationAd = interstitialAd1;
                Log.i("ContentValues", "Main interstitial loaded");
            }
            ;
            break;
        }

    }
}
