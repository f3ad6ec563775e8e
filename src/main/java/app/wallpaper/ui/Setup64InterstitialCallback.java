package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup64;

import app.adload.AdLoadHandler;
import app.adload.LoadedAd;
import app.ads.LoadError;

/**
 * Keeps the setup64 interstitial fields in sync with load results. Mode 0 sets the nav ad, and any
 * other mode sets the wallpaper ad.
 */
public final class Setup64InterstitialCallback extends AdLoadHandler {
    public final int mode;
    public final setup64 activity;

    public Setup64InterstitialCallback(setup64 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        switch (this.mode) {
            case 0:
                this.activity.navInterstitial = null;
                Utils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            default:
                this.activity.wallpaperInterstitial = null;
                Utils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
        }
    }

    @Override
    public final void onLoaded(Object ad) {
        switch (this.mode) {
            case 0:
                this.activity.navInterstitial = (LoadedAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                this.activity.wallpaperInterstitial = (LoadedAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
        }
    }
}
