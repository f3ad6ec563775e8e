package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup11;

/**
 * which 0 fills interstitialAd and any other value fills preloadedInterstitialAd. Each instance
 * serves one slot.
 */
public final class InterstitialListener11 extends K0.b_2 {
    public final int which;
    public final setup11 activity;

    public InterstitialListener11(setup11 setup11, int which) {
        this.which = which;
        this.activity = setup11;
    }

    @Override
    public final void Z(B0.l_2 adError) {
        setup11 setup11 = this.activity;
        switch (this.which) {
            case 0:
                // A failed load always leaves this slot null, even if an earlier load had filled
                // it.
                setup11.interstitialAd = null;
                ImageUtils.i(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                return;
            default:
                setup11.preloadedInterstitialAd = null;
                ImageUtils.i(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                return;
        }
    }

    @Override
    public final void a0(Object obj) {
        switch (this.which) {
            case 0:
                // The loaded object must be a K0.a. Anything else throws ClassCastException.
                K0.a interstitialAd = (K0.a) obj;
                this.activity.interstitialAd = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                K0.a interstitialAd2 = (K0.a) obj;
                this.activity.preloadedInterstitialAd = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
