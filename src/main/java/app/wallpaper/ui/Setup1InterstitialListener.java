package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup1;

/**
 * Mode 0 fills interstitialAd and mode 1 fills preloadedInterstitialAd. Any other mode fills
 * interstitialAd again but logs it as a reload.
 */
public final class Setup1InterstitialListener extends K0.b_2 {
    public final setup1 activity;
    public final int mode;

    public Setup1InterstitialListener(setup1 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void Z(B0.l_2 adError) {
        switch(this.mode) {
            case 0:
                setup1 setup1Var = this.activity;
                setup1Var.interstitialAd = null;
                AdLoader.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            case 1:
                this.activity.preloadedInterstitialAd = null;
                AdLoader.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            default:
                // Unlike mode 0, this path leaves interstitialAd as it was, so a value stored
                // earlier survives.
                AdLoader.appendAndLog(new StringBuilder("Main interstitial reload failed: "), (String) adError.c, "ContentValues");
                break;
        }
    }

    @Override
    public final void a0(Object obj) {
        switch(this.mode) {
            case 0:
                // Any object that is not a K0.a makes this cast throw.
                this.activity.interstitialAd = (K0.a)obj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            case 1:
                this.activity.preloadedInterstitialAd = (K0.a)obj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            default:
                this.activity.interstitialAd = (K0.a)obj;
                Log.i("ContentValues", "Main interstitial reloaded");
                break;
        }
    }
}
