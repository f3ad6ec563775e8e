package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup37;

/** @noinspection ALL*/
// Load callback for setup37's main (type 0) and share interstitial ads.
public final class InterstitialLoadListener37 extends app.ads.fullscreen.InterstitialAdLoadCallback {
    /**
     * A value of 0 selects timedInterstitialAd; every other value selects interstitialAd.
     */
    public final int type;
    public final setup37 owner;

    public InterstitialLoadListener37(setup37 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * On failure, clears the field so no earlier ad of that kind stays held, then logs error.message,
     * cast to String, under tag "ContentValues".
     */
    @Override
    public final void onAdFailedToLoad(app.ads.AdError error) {
        switch (this.type) {
            case 0:
                this.owner.timedInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            default:
                this.owner.interstitialAd = null;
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
                this.owner.timedInterstitialAd = (app.ads.fullscreen.InterstitialAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                this.owner.interstitialAd = (app.ads.fullscreen.InterstitialAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }
}
