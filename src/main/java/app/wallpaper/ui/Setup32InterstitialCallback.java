package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup32;

/**
 * Keeps one load result per slot on setup32. Here slot 0 uses interstitialAd and every other slot
 * uses backInterstitialAd.
 */
public final class Setup32InterstitialCallback extends K0.b_2 {
   public final int slot;
   public final setup32 setup;

   public Setup32InterstitialCallback(setup32 setup, int slot) {
      this.slot = slot;
      this.setup = setup;
   }

   /**
    * Nulls the slot's field so no earlier ad remains after a failure. error.c must be a String or
    * the cast throws.
    */
   @Override
   public final void Z(B0.l_2 error) {
      switch (this.slot) {
         case 0 -> {
            setup32 target = this.setup;
            target.interstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.c, "ContentValues");
         }
         default -> {
            setup32 target = this.setup;
            target.backInterstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) error.c, "ContentValues");
         }
      }
   }

   /**
    * Casts to K0.a and replaces whatever the slot held.
    */
   @Override
   public final void a0(Object loaded) {
      switch (this.slot) {
         case 0 -> {
            K0.a ad = (K0.a) loaded;
            setup32 target = this.setup;
            target.interstitialAd = ad;
            Log.i("ContentValues", "Main interstitial loaded");
         }
         default -> {
            K0.a ad = (K0.a) loaded;
            setup32 target = this.setup;
            target.backInterstitialAd = ad;
            Log.i("ContentValues", "Share interstitial loaded");
         }
      }
   }
}
