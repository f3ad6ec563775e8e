/*
 * Stores the result of an interstitial ad load on a setup68 page in the field that adSlot selects.
 * Slot 0 fills timedInterstitial and logs it as the main interstitial. Any other slot fills
 * wallpaperInterstitial and logs it as the share interstitial. When loading fails, the same field
 * is set to null, so it drops any ad kept from an earlier load.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup68;

public final class Setup68InterstitialLoader extends app.ads.fullscreen.InterstitialAdLoadCallback {
    /**
     * 0 picks timedInterstitial, and any other value, such as 1 or 9, picks wallpaperInterstitial.
     */
    public final int adSlot;
    public final setup68 page;

    public Setup68InterstitialLoader(setup68 page, int adSlot) {
        this.adSlot = adSlot;
        this.page = page;
    }

    @Override
    public final void onAdFailedToLoad(app.ads.AdError adError) {
        switch (this.adSlot) {
            case 0:
                setup68 page = this.page;
                page.timedInterstitial = null;
                // Passes the prefix, the error message cast to String, and the tag "ContentValues"
                // to ImageUtils.appendAndLog.
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.message, "ContentValues");
                return;
            default:
                setup68 page2 = this.page;
                page2.wallpaperInterstitial = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.message, "ContentValues");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.adSlot) {
            case 0:
                // The cast throws ClassCastException if obj is not a app.ads.fullscreen.InterstitialAd.
                app.ads.fullscreen.InterstitialAd interstitialAd = (app.ads.fullscreen.InterstitialAd) obj;
                setup68 page = this.page;
                page.timedInterstitial = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                app.ads.fullscreen.InterstitialAd interstitialAd2 = (app.ads.fullscreen.InterstitialAd) obj;
                setup68 page2 = this.page;
                page2.wallpaperInterstitial = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
