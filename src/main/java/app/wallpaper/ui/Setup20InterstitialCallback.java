/*
 * Receives the result of an interstitial ad load and stores it in one of two fields on a setup20
 * activity, chosen by the slot given at construction. Slot 0 maps to clickInterstitialAd and logs
 * as the main ad; any other slot maps to interstitialAd and logs as the share ad. A success puts
 * the loaded ad in the field. A failure sets the field to null and logs the error message under
 * the ContentValues tag.
 */
package app.wallpaper.ui;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAd;
import app.ads.fullscreen.InterstitialAdLoadCallback;

import android.util.Log;

import com.telronia.kaabawallpapers.setup20;

public final class Setup20InterstitialCallback extends InterstitialAdLoadCallback {
   /**
    * Only 0 is singled out; 1, -1 or any other value all target the share field.
    */
   public final int slot;
   public final setup20 setup;

   public Setup20InterstitialCallback(setup20 setup, int slot) {
      this.slot = slot;
      this.setup = setup;
   }

   /**
    * Nulls the slot's field so no earlier ad remains after a failure. error.message must be a String or
    * the cast throws.
    */
   @Override
   public final void onAdFailedToLoad(AdError error) {
      switch (this.slot) {
         case 0 -> {
            setup20 target = this.setup;
            target.clickInterstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
         }
         default -> {
            setup20 target = this.setup;
            target.interstitialAd = null;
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
            InterstitialAd ad = (InterstitialAd) loaded;
            setup20 target = this.setup;
            target.clickInterstitialAd = ad;
            Log.i("ContentValues", "Main interstitial loaded");
         }
         default -> {
            InterstitialAd ad = (InterstitialAd) loaded;
            setup20 target = this.setup;
            target.interstitialAd = ad;
            Log.i("ContentValues", "Share interstitial loaded");
         }
      }
   }
}
