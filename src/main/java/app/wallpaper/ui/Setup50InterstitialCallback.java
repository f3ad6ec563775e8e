package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup50;

/**
 * Load callback shared by two interstitial slots on setup50. Mode 0 writes navigationAd, and every
 * other mode writes wallpaperAd.
 */
public final class Setup50InterstitialCallback extends K0.b_2 {

    public final setup50 page;

    public final int mode;

    public Setup50InterstitialCallback(setup50 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void Z(B0.l_2 adError) {
        // A failed load sets the slot to null and logs the error's c field.
        switch (mode) {
            case 0:
                page.navigationAd = null;
                CommonUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            default:
                page.wallpaperAd = null;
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
                page.navigationAd = interstitialAdObj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                K0.a interstitialAdObj = (K0.a) loadedAd;
                page.wallpaperAd = interstitialAdObj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }
}
