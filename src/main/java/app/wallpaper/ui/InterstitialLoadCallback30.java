/*
 * Receives load results for two interstitial slots on setup30: mode 0 fills or clears
 * gatedInterstitialAd, and any other mode fills or clears interstitialAd. On failure the field
 * becomes null and the error message is logged under ContentValues; on success the ad is stored
 * and one line is logged.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup30;

public final class InterstitialLoadCallback30 extends app.ads.fullscreen.InterstitialAdLoadCallback
{
    public final setup30 activity;
    /**
     * Only the value 0 is tested; every other value takes the default branch.
     */
    public final int mode;

    public InterstitialLoadCallback30(setup30 setup30, int i) {
        super();
        this.mode = i;
        this.activity = setup30;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) { switch (this.mode) {
            case 0:
                // A failure here also discards an ad kept from an earlier successful load in this
                // slot.
                this.activity.gatedInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                return;
            default:
                this.activity.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws if the delivered object is not an InterstitialAd.
                this.activity.gatedInterstitialAd = (app.ads.fullscreen.InterstitialAd) obj;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                this.activity.interstitialAd = (app.ads.fullscreen.InterstitialAd) obj;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
