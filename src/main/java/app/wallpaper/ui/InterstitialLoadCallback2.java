package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup13;

/**
 * Slot 0 writes mainInterstitial and any other slot writes shareInterstitial, on success and on
 * failure alike.
 */
public final class InterstitialLoadCallback2 extends K0.b_2 {

    public final int slot;

    public final setup13 activity;

    public InterstitialLoadCallback2(setup13 setup13, int i) {
        super();
        this.slot = i;
        this.activity = setup13;
    }

    @Override
    public final void a0(Object obj) {
        switch (this.slot) {
            case 0:
                this.activity.mainInterstitial = (K0.a) obj;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                this.activity.shareInterstitial = (K0.a) obj;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }

    @Override
    public final void Z(B0.l_2 error) {
        switch (this.slot) {
            case 0:
                // A failed load clears the slot, so an ad from an earlier load is not kept and
                // readers must expect null.
                this.activity.mainInterstitial = null;
                AdLoader.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.c, "ContentValues");
                return;
            default:
                this.activity.shareInterstitial = null;
                AdLoader.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.c, "ContentValues");
                return;
        }
    }
}
