package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup39;

/**
 * Load callback shared by two interstitial slots on setup39. Mode 0 writes timedInterstitialAd,
 * and every other mode writes interstitialAd.
 */
public final class Setup39InterstitialCallback extends K0.b_2 {

    public final setup39 page;

    public final int mode;

    public Setup39InterstitialCallback(setup39 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void Z(B0.l_2 adError) {
        // A failed load sets the slot to null and logs the error's c field.
        switch (mode) {
            case 0:
                page.timedInterstitialAd = null;
                CommonUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            default:
                page.interstitialAd = null;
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
                page.timedInterstitialAd = interstitialAdObj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                K0.a interstitialAdObj = (K0.a) loadedAd;
                page.interstitialAd = interstitialAdObj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }
}
