package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup19;

/**
 * Serves two slots on setup19. Mode 0 fills navigationInterstitialAd, and any other mode fills
 * wallpaperInterstitialAd.
 */
public final class InterstitialLoadCallback19 extends K0.b_2 {
    public final int mode;
    public final setup19 activity;

    public InterstitialLoadCallback19(setup19 setup19, int i) {
        super();
        this.mode = i;
        this.activity = setup19;
    }

    @Override
    public final void Z(B0.l_2 adError) { switch (this.mode) {
            case 0:
                // Clearing the slot on failure means a later show finds no ad instead of the
                // previously loaded one.
                this.activity.navigationInterstitialAd = null;
                ImageUtils.i(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                return;
            default:
                this.activity.wallpaperInterstitialAd = null;
                ImageUtils.i(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                return;
        }
    }

    @Override
    public final void a0(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws if the delivered object is not a K0.a.
                this.activity.navigationInterstitialAd = (K0.a) obj;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                this.activity.wallpaperInterstitialAd = (K0.a) obj;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
