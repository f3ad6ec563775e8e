package app.wallpaper.ui;

import android.util.Log;

import B0.l_2;
import K0.a;
import K0.b_2;
import com.telronia.kaabawallpapers.setup74;

public final class InterstitialLoadListenerA extends b_2 {
    public final int mode;
    public final setup74 activity;

    public InterstitialLoadListenerA(setup74 activityA, int i) {
        this.mode = i;
        activity = activityA;
    }

    /**
     * Mode 0 stores into the main slot interstitialAdA, and every other mode into interstitialAdB.
     * The cast throws if the object is not a K0.a.
     */
    @Override
    public final void a0(Object object) {
        switch (this.mode) {
            default: {
                this.activity.interstitialAdB = (a) object;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
            case 0: {
                this.activity.interstitialAdA = (a) object;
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
                this.activity.interstitialAdB = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            }
            case 0: {
                this.activity.interstitialAdA = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
            }
        }
    }
}
