package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup52;

/**
 * Load callbacks for setup52's two interstitial slots. Mode 0 fills navigationAd; any other value
 * fills wallpaperAd.
 */
public final class InterstitialListener2 extends K0.b_2 {
    public final setup52 owner;
    public final int mode;

    public InterstitialListener2(setup52 owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void a0(Object ad) {
        switch (mode) {
            case 0: {
                owner.navigationAd = (K0.a) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                owner.wallpaperAd = (K0.a) ad;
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
                owner.navigationAd = null;
                ImageUtils.logMessage(new StringBuilder("Main interstitial failed: "), (String) error.c, "ContentValues");
                break;
            }
            default: {
                owner.wallpaperAd = null;
                ImageUtils.logMessage(new StringBuilder("Share interstitial failed: "), (String) error.c, "ContentValues");
                break;
            }
        }
    }
}
