package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup55;

/**
 * Receives the result of an interstitial ad load for a setup55 activity and stores it in one of
 * two fields by slot. Slot 0 targets countInterstitialAd and logs as the main ad; any other slot
 * targets wallpaperInterstitialAd and logs as the share ad. A successful load overwrites the field
 * with the new ad. A failed load sets the field to null and logs the error message with the
 * ContentValues tag.
 */
public final class Setup55InterstitialCallback extends app.ads.fullscreen.InterstitialAdLoadCallback {
   /**
    * Compared only against 0, so any non-zero value selects wallpaperInterstitialAd.
    */
   public final int slot;
   public final setup55 setup;

   public Setup55InterstitialCallback(setup55 setup, int slot) {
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
            setup55 target = this.setup;
            target.countInterstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.message, "ContentValues");
         }
         default -> {
            setup55 target = this.setup;
            target.wallpaperInterstitialAd = null;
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
            setup55 target = this.setup;
            target.countInterstitialAd = ad;
            Log.i("ContentValues", "Main interstitial loaded");
         }
         default -> {
            app.ads.fullscreen.InterstitialAd ad = (app.ads.fullscreen.InterstitialAd) loaded;
            setup55 target = this.setup;
            target.wallpaperInterstitialAd = ad;
            Log.i("ContentValues", "Share interstitial loaded");
         }
      }
   }
}
