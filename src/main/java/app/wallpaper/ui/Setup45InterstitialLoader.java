/*
 * Handles the outcome of an interstitial ad load for a setup45 page by storing it in the page
 * field chosen by adSlot. Slot 0 fills interstitialAd and logs it as the main interstitial. Any
 * other slot fills secondInterstitialAd and logs it as the share interstitial. On failure the
 * matching field is set to null, so it no longer refers to an ad from an earlier successful load.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup45;

public final class Setup45InterstitialLoader extends app.ads.fullscreen.InterstitialAdLoadCallback {
    /**
     * 0 means the main field; any other value, such as 1 or 7, means secondInterstitialAd.
     */
    public final int adSlot;
    public final setup45 page;

    public Setup45InterstitialLoader(setup45 page, int adSlot) {
        this.adSlot = adSlot;
        this.page = page;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        switch (this.adSlot) {
            case 0:
                setup45 page = this.page;
                page.interstitialAd = null;
                // Passes the prefix, the error message cast to String, and the tag "ContentValues"
                // to ImageUtils.appendAndLog.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                return;
            default:
                setup45 page2 = this.page;
                page2.secondInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.adSlot) {
            case 0:
                // The cast throws ClassCastException if obj is not an InterstitialAd.
                app.ads.fullscreen.InterstitialAd interstitialAd = (app.ads.fullscreen.InterstitialAd) obj;
                setup45 page = this.page;
                page.interstitialAd = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                app.ads.fullscreen.InterstitialAd interstitialAd2 = (app.ads.fullscreen.InterstitialAd) obj;
                setup45 page2 = this.page;
                page2.secondInterstitialAd = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
