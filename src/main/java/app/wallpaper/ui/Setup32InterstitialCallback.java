package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup32;

/**
 * Receives the result of an interstitial ad load for a setup32 activity and writes it to one of
 * two fields, chosen by slot. Slot 0 fills interstitialAd and logs as the main ad; any other slot
 * fills backInterstitialAd and logs as the share ad. A loaded ad replaces the field's value, while
 * a failure sets it to null and logs the message. Here interstitialAd is the slot-0 field, whereas
 * setup20's callback uses interstitialAd for its non-zero slot.
 */
public final class Setup32InterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {
   public final int slot;
   public final setup32 setup;

   public Setup32InterstitialCallback(setup32 setup, int slot) {
      this.slot = slot;
      this.setup = setup;
   }

   /**
    * Nulls the slot's field so no earlier ad remains after a failure. error.message must be a String or
    * the cast throws.
    */
   @Override
   public final void onAdFailedToLoad(app.ads.AdError error) {
      switch (this.slot) {
         case 0 -> {
            setup32 target = this.setup;
            target.interstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
         }
         default -> {
            setup32 target = this.setup;
            target.backInterstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.message, "ContentValues");
         }
      }
   }

   /**
    * Casts to InterstitialAd and replaces whatever the slot held.
    */
   @Override
   public final void onAdLoaded(Object loaded) {
      switch (this.slot) {
         case 0 -> {
            app.ads.fullscreen.InterstitialAd ad = (app.ads.fullscreen.InterstitialAd) loaded;
            setup32 target = this.setup;
            target.interstitialAd = ad;
            Log.i("ContentValues", "Main interstitial loaded");
         }
         default -> {
            app.ads.fullscreen.InterstitialAd ad = (app.ads.fullscreen.InterstitialAd) loaded;
            setup32 target = this.setup;
            target.backInterstitialAd = ad;
            Log.i("ContentValues", "Share interstitial loaded");
         }
      }
   }
}
