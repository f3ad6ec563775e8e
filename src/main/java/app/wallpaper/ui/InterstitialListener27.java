/*
 * Receives interstitial load results for a setup27 activity and writes them into one of two slots
 * chosen by index. Index 0 uses mainInterstitialAd and logs it as the main ad. Any other index
 * uses wallpaperInterstitialAd and logs it as the share ad. A failed load sets the matching slot
 * to null and logs the error message under ContentValues.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup27;

public final class InterstitialListener27 extends app.ads.fullscreen.InterstitialAdLoadCallback {
   /**
    * This field picks the slot. Only 0 is special, so values such as 1, 2 or -1 all target
    * wallpaperInterstitialAd.
    */
   public final int index;
   public final setup27 setup;
   public InterstitialListener27(setup27 setup, int index) {
      this.index = index;
      this.setup = setup;
   }

   @Override
   public final void onAdFailedToLoad(app.ads.AdError loadAdError) {
      switch (this.index) {
         case 0:
            setup27 activity = this.setup;
            // Clearing the slot on failure means a reader of this field finds null instead of the
            // ad stored by an earlier load.
            activity.mainInterstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) loadAdError.message, "ContentValues");
            return;
         default:
            activity = this.setup;
            activity.wallpaperInterstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) loadAdError.message, "ContentValues");
            return;
      }
   }

   @Override
   public final void onAdLoaded(Object object) {
      switch (this.index) {
         case 0:
            // The result arrives as Object and is cast here. Any other type throws
            // ClassCastException before the slot is written.
            app.ads.fullscreen.InterstitialAd mainAd = (app.ads.fullscreen.InterstitialAd) object;
            setup27 activity = this.setup;
            activity.mainInterstitialAd = mainAd;
            Log.i("ContentValues", "Main interstitial loaded");
            break;
         default:
            app.ads.fullscreen.InterstitialAd shareAd = (app.ads.fullscreen.InterstitialAd) object;
            activity = this.setup;
            activity.wallpaperInterstitialAd = shareAd;
            Log.i("ContentValues", "Share interstitial loaded");
      }

   }
}
