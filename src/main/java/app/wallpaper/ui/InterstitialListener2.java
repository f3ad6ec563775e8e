/*
 * Stores the outcome of one interstitial load on a setup52 activity. Mode 0 targets navigationAd
 * and any other mode targets wallpaperAd. Success puts the cast ad in that field and logs it;
 * failure sets the field to null and logs the SDK's message, so the slot never keeps a stale ad.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup52;

public final class InterstitialListener2 extends app.ads.fullscreen.InterstitialAdLoadCallback {
    public final setup52 owner;
    public final int mode;

    public InterstitialListener2(setup52 owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (mode) {
            case 0: {
                // A non-InterstitialAd argument makes this cast throw ClassCastException before
                // the field changes.
                owner.navigationAd = (app.ads.fullscreen.InterstitialAd) ad;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            default: {
                owner.wallpaperAd = (app.ads.fullscreen.InterstitialAd) ad;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError error) {
        switch (mode) {
            case 0: {
                owner.navigationAd = null;
                // Only the slot picked by mode is cleared; the other slot keeps whatever it held.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
                break;
            }
            default: {
                owner.wallpaperAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
                break;
            }
        }
    }
}
