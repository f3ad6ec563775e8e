package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup12;

/**
 * Stores or clears one of two ads, chosen by mode: 0 uses clickInterstitialAd, and any other value
 * uses wallpaperInterstitialAd.
 */
public final class InterstitialCallback extends K0.b_2 {

    public final setup12 activity;
    public final int mode;

    public InterstitialCallback(setup12 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void a0(Object loadedAd) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if the loaded object is not a K0.a.
                K0.a mainAd = (K0.a) loadedAd;
                activity.clickInterstitialAd = mainAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                K0.a shareAd = (K0.a) loadedAd;
                activity.wallpaperInterstitialAd = shareAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void Z(B0.l_2 error) {
        switch (mode) {
            case 0:
                // Cleared on failure, so an earlier ad does not survive a failed load.
                activity.clickInterstitialAd = null;
                // The error field c is cast to String. Any other type there throws before logging.
                ImageUtils.logWithPrefix(new StringBuilder("Main interstitial failed: "), (String) error.c, "ContentValues");
                break;
            default:
                activity.wallpaperInterstitialAd = null;
                ImageUtils.logWithPrefix(new StringBuilder("Share interstitial failed: "), (String) error.c, "ContentValues");
                break;
        }
    }
}
