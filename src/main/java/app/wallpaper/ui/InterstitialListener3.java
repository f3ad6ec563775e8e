/*
 * Routes one interstitial load result into a setup8 activity. Mode 0 uses timedInterstitialAd and
 * every other mode uses interstitialAd. A loaded ad replaces the field's previous value, and a
 * failure sets that field to null and logs the message, so the two slots are loaded and cleared
 * independently.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup8;

public final class InterstitialListener3 extends app.ads.fullscreen.InterstitialAdLoadCallback {
    public final setup8 owner;
    public final int mode;

    public InterstitialListener3(setup8 owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0: {
                // The cast expects an InterstitialAd and throws ClassCastException for any other
                // object.
                owner.timedInterstitialAd = (app.ads.fullscreen.InterstitialAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                owner.interstitialAd = (app.ads.fullscreen.InterstitialAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError error) {
        switch (mode) {
            case 0: {
                owner.timedInterstitialAd = null;
                // The failure message is cast to String and then appended to the "Main
                // interstitial failed: " label for logging.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            }
            default: {
                owner.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
                break;
            }
        }
    }
}
