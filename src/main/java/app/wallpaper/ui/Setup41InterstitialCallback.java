package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup41;

import app.adload.AdLoadHandler;
import app.adload.LoadedAd;
import app.ads.LoadError;

/**
 * Keeps the setup41 interstitial fields in sync with load results. Mode 0 sets the timed ad, and
 * any other mode sets the wallpaper ad.
 */
public final class Setup41InterstitialCallback extends AdLoadHandler {
    public final int mode;
    public final setup41 activity;

    public Setup41InterstitialCallback(setup41 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        switch (this.mode) {
            case 0:
                this.activity.timedInterstitialAd = null;
                Utils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            default:
                this.activity.wallpaperInterstitialAd = null;
                Utils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
        }
    }

    @Override
    public final void onLoaded(Object ad) {
        switch (this.mode) {
            case 0:
                this.activity.timedInterstitialAd = (LoadedAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                this.activity.wallpaperInterstitialAd = (LoadedAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
        }
    }
}
