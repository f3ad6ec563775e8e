package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup21;

/**
 * Mode 0 fills clickInterstitialAd and any other mode fills interstitialAd. Each instance touches
 * only its own slot.
 */
public final class Setup21InterstitialListener extends K0.b_2 {
    public final setup21 activity;
    public final int mode;

    public Setup21InterstitialListener(setup21 setup21, int i) {
        this.mode = i;
        this.activity = setup21;
    }

    @Override
    public final void Z(B0.l_2 adError) {

        switch(this.mode) {
            case 0:
                setup21 setup121 = this.activity;
                // The slot is cleared so a value from an earlier load is not kept after this path.
                setup121.clickInterstitialAd = null;
                AdLoader.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            default:
                this.activity.interstitialAd = null;
                AdLoader.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
        }
    }

    @Override
    public final void a0(Object obj) {


        switch(this.mode) {
            case 0:
                // Any object that is not a K0.a makes this cast throw.
                this.activity.clickInterstitialAd = (K0.a)obj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                this.activity.interstitialAd = (K0.a)obj;
                Log.i("ContentValues", "Share interstitial loaded");
        }
    }
}
