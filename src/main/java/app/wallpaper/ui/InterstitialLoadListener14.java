package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup14;

/** @noinspection ALL*/
// Load callback for setup14's main (type 0) and share interstitial ads.
public final class InterstitialLoadListener14 extends InterstitialAdLoadCallback {
    /**
     * A value of 0 selects the main ad field; every other value selects the share field.
     */
    public final int type;
    public final setup14 owner;

    public InterstitialLoadListener14(setup14 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * On failure, clears the field so no earlier ad of that kind stays held, then logs error.message,
     * cast to String, under tag "ContentValues".
     */
    @Override
    public final void onAdFailedToLoad(AdError error) {
        switch (this.type) {
            case 0:
                this.owner.clickInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            default:
                this.owner.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
                break;
        }
    }

    /**
     * On success, stores the ad cast to InterstitialAd, replacing any earlier ad in that field.
     */
    @Override
    public final void onAdLoaded(Object ad) {
        switch (this.type) {
            case 0:
                this.owner.clickInterstitialAd = (InterstitialAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                this.owner.wallpaperInterstitialAd = (InterstitialAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }
}
