package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup69;

/**
 * Stores or clears one of two ads, chosen by mode: 0 uses timedInterstitial, and any other value
 * uses wallpaperInterstitial.
 */
public final class MainInterstitialCallback extends K0.b_2 {

    public final setup69 activity;
    public final int mode;

    public MainInterstitialCallback(setup69 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void a0(Object loadedAd) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if the loaded object is not a K0.a.
                K0.a mainAd = (K0.a) loadedAd;
                activity.timedInterstitial = mainAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                K0.a shareAd = (K0.a) loadedAd;
                activity.wallpaperInterstitial = shareAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void Z(B0.l_2 error) {
        switch (mode) {
            case 0:
                // Cleared on failure, so an ad from an earlier load is not kept after a failed
                // one.
                activity.timedInterstitial = null;
                // The error field c is cast to String for the log. A non-String value there throws
                // ClassCastException.
                ImageUtils.logWithPrefix(new StringBuilder("Main interstitial failed: "), (String) error.c, "ContentValues");
                break;
            default:
                activity.wallpaperInterstitial = null;
                ImageUtils.logWithPrefix(new StringBuilder("Share interstitial failed: "), (String) error.c, "ContentValues");
                break;
        }
    }
}
