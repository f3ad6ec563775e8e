package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup24;

/**
 * Stores or clears one of two ads, chosen by mode: 0 uses timedInterstitial, and any other value
 * uses interstitial.
 */
public final class InterstitialCallbackAlt extends K0.b_2 {

    public final setup24 activity;
    public final int mode;

    public InterstitialCallbackAlt(setup24 activity, int mode) {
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
                activity.interstitial = shareAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void Z(B0.l_2 error) {
        switch (mode) {
            case 0:
                // Cleared on failure, so no ad from an earlier load remains.
                activity.timedInterstitial = null;
                // The error field c is cast to String, which throws ClassCastException if it holds
                // another type.
                ImageUtils.logWithPrefix(new StringBuilder("Main interstitial failed: "), (String) error.c, "ContentValues");
                break;
            default:
                activity.interstitial = null;
                ImageUtils.logWithPrefix(new StringBuilder("Share interstitial failed: "), (String) error.c, "ContentValues");
                break;
        }
    }
}
