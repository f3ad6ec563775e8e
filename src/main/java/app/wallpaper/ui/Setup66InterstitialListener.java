package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup66;

/**
 * Mode 0 fills navInterstitial and any other mode fills wallpaperInterstitial. Each instance
 * touches only its own slot.
 */
public final class Setup66InterstitialListener extends K0.b_2 {
    public final setup66 activity;
    public final int mode;

    public Setup66InterstitialListener(setup66 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void Z(B0.l_2 adError) {
        switch(this.mode) {
            case 0:
                setup66 setup66Var = this.activity;
                // The slot is cleared so a value from an earlier load is not kept after this path.
                setup66Var.navInterstitial = null;
                AdLoader.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            default:
                this.activity.wallpaperInterstitial = null;
                AdLoader.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                break;
        }
    }

    @Override
    public final void a0(Object obj) {
        switch(this.mode) {
            case 0:
                // Any object that is not a K0.a makes this cast throw.
                this.activity.navInterstitial = (K0.a)obj;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                this.activity.wallpaperInterstitial = (K0.a)obj;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }
}
