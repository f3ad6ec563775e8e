package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup62;

/**
 * Load callback shared by two interstitial slots on setup62. Mode 0 writes counterInterstitialAd,
 * and every other mode writes wallpaperInterstitialAd.
 */
public final class Setup62InterstitialCallback extends K0.b_2 {

    public final setup62 page;

    public final int mode;

    public Setup62InterstitialCallback(setup62 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void Z(B0.l_2 adError) {
        // A failed load sets the slot to null and logs the error's c field.
        switch (mode) {
            case 0:
                page.counterInterstitialAd = null;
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
        // On success the same slot is replaced with the loaded object cast to K0.a.
        switch (mode) {
            case 0: {
                K0.a interstitialAdObj = (K0.a) loadedAd;
                page.counterInterstitialAd = interstitialAdObj;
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
