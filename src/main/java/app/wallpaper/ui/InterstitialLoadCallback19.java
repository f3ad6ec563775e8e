/*
 * Receives load results for two interstitial slots on setup19: mode 0 targets
 * navigationInterstitialAd and every other mode targets wallpaperInterstitialAd. A failure sets
 * that field to null and logs the error message under the tag ContentValues, while a success
 * stores the ad and logs one line.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup19;

public final class InterstitialLoadCallback19 extends InterstitialAdLoadCallback {
    /**
     * Only 0 is tested, so 1 and any other value behave alike.
     */
    public final int mode;
    public final setup19 activity;

    public InterstitialLoadCallback19(setup19 setup19, int i) {
        super();
        this.mode = i;
        this.activity = setup19;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) { switch (this.mode) {
            case 0:
                // Setting null also drops any ad that an earlier success stored in this slot.
                this.activity.navigationInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                return;
            default:
                this.activity.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws if the delivered object is not an InterstitialAd.
                this.activity.navigationInterstitialAd = (InterstitialAd) obj;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                this.activity.wallpaperInterstitialAd = (InterstitialAd) obj;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
