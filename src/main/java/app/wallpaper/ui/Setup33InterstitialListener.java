package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup33;

/**
 * Mode 0 fills interstitialAd and any other mode fills backInterstitialAd. Each instance touches
 * only its own slot.
 */
public final class Setup33InterstitialListener extends K0.b_2 {
    public final setup33 activity;
    public final int mode;

    public Setup33InterstitialListener(setup33 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void Z(B0.l_2 adError) {
        switch(this.mode) {
            case 0:
                setup33 setup33Var = this.activity;
                // The slot is cleared so a value from an earlier load is not kept after this path.
                setup33Var.interstitialAd = null;
                AdLoader.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            default:
                this.activity.backInterstitialAd = null;
                AdLoader.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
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
            default:
                this.activity.backInterstitialAd = (K0.a)obj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }
}
