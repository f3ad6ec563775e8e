package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup43;

/**
 * Receives the result of an interstitial ad load for a setup43 activity and routes it by slot to
 * one of two fields. Slot 0 uses counterInterstitial and logs as the main ad; every other slot
 * uses interstitial and logs as the share ad. On success the loaded ad replaces the field's value.
 * On failure the field is set to null, so a later show check on that field finds nothing, and the
 * error message is logged under ContentValues.
 */
public final class Setup43InterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {
   public final int slot;
   public final setup43 setup;

   public Setup43InterstitialCallback(setup43 setup, int slot) {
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
            setup43 target = this.setup;
            target.counterInterstitial = null;
            ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
         }
         default -> {
            setup43 target = this.setup;
            target.interstitial = null;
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
            setup43 target = this.setup;
            target.counterInterstitial = ad;
            Log.i("ContentValues", "Main interstitial loaded");
         }
         default -> {
            app.ads.fullscreen.InterstitialAd ad = (app.ads.fullscreen.InterstitialAd) loaded;
            setup43 target = this.setup;
            target.interstitial = ad;
            Log.i("ContentValues", "Share interstitial loaded");
         }
      }
   }
}
