/*
 * Receives an interstitial ad load result for a setup57 page and writes it to one of two page
 * fields, chosen by adSlot. Slot 0 fills timedInterstitialAd and logs it as the main interstitial.
 * Any other slot fills the field named interstitialAd and logs it as the share interstitial. A
 * failed load clears the matching field to null, so no ad from an earlier load is left there.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup57;

public final class Setup57InterstitialLoader extends app.ads.fullscreen.InterstitialAdLoadCallback {
    /**
     * 0 selects timedInterstitialAd; every other value selects interstitialAd.
     */
    public final int adSlot;
    public final setup57 page;

    public Setup57InterstitialLoader(setup57 page, int i) {
        this.adSlot = i;
        this.page = page;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        switch (this.adSlot) {
            case 0:
                setup57 page = this.page;
                page.timedInterstitialAd = null;
                // Passes the prefix, the error's message cast to String, and the tag
                // "ContentValues" to ImageUtils.appendAndLog.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                return;
            default:
                setup57 page2 = this.page;
                page2.interstitialAd = null;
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
                setup57 page = this.page;
                page.timedInterstitialAd = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                app.ads.fullscreen.InterstitialAd interstitialAd2 = (app.ads.fullscreen.InterstitialAd) obj;
                setup57 page2 = this.page;
                page2.interstitialAd = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
