package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup8;

/**
 * Load callbacks for setup8's two interstitial slots. Mode 0 fills timedInterstitialAd; any other
 * value fills interstitialAd.
 */
public final class InterstitialListener3 extends K0.b_2 {
    public final setup8 owner;
    public final int mode;

    public InterstitialListener3(setup8 owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void a0(Object ad) {
        switch (mode) {
            case 0: {
                owner.timedInterstitialAd = (K0.a) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                owner.interstitialAd = (K0.a) ad;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }

    @Override
    public final void Z(B0.l_2 error) {
        // On failure the slot is set to null, so an ad from an earlier load is dropped.
        switch (mode) {
            case 0: {
                owner.timedInterstitialAd = null;
                ImageUtils.logMessage(new StringBuilder("Main interstitial failed: "), (String) error.c, "ContentValues");
                break;
            }
            default: {
                owner.interstitialAd = null;
                ImageUtils.logMessage(new StringBuilder("Share interstitial failed: "), (String) error.c, "ContentValues");
                break;
            }
        }
    }
}
