/*
 * Receives interstitial load results for a setup15 activity and writes them into one of two slots
 * chosen by index. Index 0 uses interstitialAd and logs it as the main ad. Any other index uses
 * backupInterstitialAd and logs it as the share ad. A failed load sets the matching slot to null
 * and logs the error message under the tag ContentValues.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup15;

public final class InterstitialListener15 extends InterstitialAdLoadCallback {
   /**
    * This field picks the slot. Only 0 is special, so values such as 1, 2 or -1 all target the
    * backup slot.
    */
   public final int index;
   public final setup15 setup;
   public InterstitialListener15(setup15 setup, int index) {
      this.index = index;
      this.setup = setup;
   }

   @Override
   public final void onAdFailedToLoad(AdError loadAdError) {
      switch (this.index) {
         case 0:
            setup15 activity = this.setup;
            // Clearing the slot on failure means a reader of this field finds null instead of the
            // ad stored by an earlier load.
            activity.interstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) loadAdError.message, "ContentValues");
            return;
         default:
            activity = this.setup;
            activity.backupInterstitialAd = null;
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
            InterstitialAd mainAd = (InterstitialAd) object;
            setup15 activity = this.setup;
            activity.interstitialAd = mainAd;
            Log.i("ContentValues", "Main interstitial loaded");
            break;
         default:
            InterstitialAd shareAd = (InterstitialAd) object;
            activity = this.setup;
            activity.backupInterstitialAd = shareAd;
            Log.i("ContentValues", "Share interstitial loaded");
      }

   }
}
