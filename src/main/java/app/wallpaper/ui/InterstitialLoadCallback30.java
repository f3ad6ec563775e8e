package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup30;

/**
 * Serves two slots on setup30. Mode 0 fills gatedInterstitialAd, and any other mode fills
 * interstitialAd.
 */
public final class InterstitialLoadCallback30 extends K0.b_2
{
    public final setup30 activity;
    public final int mode;

    public InterstitialLoadCallback30(setup30 setup30, int i) {
        super();
        this.mode = i;
        this.activity = setup30;
    }

    @Override
    public final void Z(B0.l_2 adError) { switch (this.mode) {
            case 0:
                // Clearing the slot on failure means a later show finds no ad instead of the
                // previously loaded one.
                this.activity.gatedInterstitialAd = null;
                ImageUtils.i(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                return;
            default:
                this.activity.interstitialAd = null;
                ImageUtils.i(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                return;
        }
    }

    @Override
    public final void a0(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws if the delivered object is not a K0.a.
                this.activity.gatedInterstitialAd = (K0.a) obj;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                this.activity.interstitialAd = (K0.a) obj;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
