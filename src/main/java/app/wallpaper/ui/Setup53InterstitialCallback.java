package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup53;

import app.adload.AdLoadHandler;
import app.adload.LoadedAd;
import app.ads.LoadError;

/**
 * Keeps the setup53 interstitial fields in sync with load results. Mode 0 sets the count ad, and
 * any other mode sets the wallpaper ad.
 */
public final class Setup53InterstitialCallback extends AdLoadHandler {
    public final int mode;
    public final setup53 activity;

    public Setup53InterstitialCallback(setup53 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        switch (this.mode) {
            case 0:
                this.activity.countInterstitialAd = null;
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
                this.activity.countInterstitialAd = (LoadedAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                this.activity.wallpaperInterstitialAd = (LoadedAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
        }
    }
}
