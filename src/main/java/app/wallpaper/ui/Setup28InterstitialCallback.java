package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup28;

/**
 * Load callback shared by two interstitial slots on setup28. Mode 0 writes mainInterstitialAd, and
 * every other mode writes wallpaperInterstitialAd.
 */
public final class Setup28InterstitialCallback extends K0.b_2 {

    public final setup28 page;

    public final int mode;

    public Setup28InterstitialCallback(setup28 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void Z(B0.l_2 adError) {
        switch (mode) {
            case 0:
                page.mainInterstitialAd = null;
                CommonUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            default:
                page.wallpaperInterstitialAd = null;
                CommonUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                break;
        }
    }

    @Override
    public final void a0(Object loadedAd) {
        switch (mode) {
            case 0: {
                K0.a interstitialAdObj = (K0.a) loadedAd;
                page.mainInterstitialAd = interstitialAdObj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                K0.a interstitialAdObj = (K0.a) loadedAd;
                page.wallpaperInterstitialAd = interstitialAdObj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }
}
