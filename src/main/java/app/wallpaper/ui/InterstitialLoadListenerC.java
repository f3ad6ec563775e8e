package app.wallpaper.ui;

import android.util.Log;

import B0.l_2;
import K0.a;
import K0.b_2;
import com.telronia.kaabawallpapers.setup3;

public final class InterstitialLoadListenerC extends b_2 {
    public final int mode;
    public final setup3 activity;

    public InterstitialLoadListenerC(setup3 hostActivity, int i) {
        this.mode = i;
        activity = hostActivity;
    }

    /**
     * Mode 0 stores into gatedInterstitialAd, and every other mode into interstitialAd. The cast
     * throws if the object is not a K0.a.
     */
    @Override
    public final void a0(Object object) {
        switch (this.mode) {
            default: {
                this.activity.interstitialAd = (a) object;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
            case 0: {
                this.activity.gatedInterstitialAd = (a) object;
                Log.i("ContentValues", "Main interstitial loaded");
            }
        }
    }

    /**
     * A failure nulls the same slot, so no earlier ad is left there.
     */
    @Override
    public final void Z(l_2 adError) {
        switch (this.mode) {
            default: {
                this.activity.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            }
            case 0: {
                this.activity.gatedInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
            }
        }
    }
}
