package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup55;

/**
 * Keeps one load result per slot on setup55. Slot 0 uses countInterstitialAd and every other slot
 * uses wallpaperInterstitialAd, whatever the log label says.
 */
public final class Setup55InterstitialCallback extends K0.b_2 {
   public final int slot;
   public final setup55 setup;

   public Setup55InterstitialCallback(setup55 setup, int slot) {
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
            setup55 target = this.setup;
            target.countInterstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) error.c, "ContentValues");
         }
         default -> {
            setup55 target = this.setup;
            target.wallpaperInterstitialAd = null;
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
            setup55 target = this.setup;
            target.countInterstitialAd = ad;
            Log.i("ContentValues", "Main interstitial loaded");
         }
         default -> {
            K0.a ad = (K0.a) loaded;
            setup55 target = this.setup;
            target.wallpaperInterstitialAd = ad;
            Log.i("ContentValues", "Share interstitial loaded");
         }
      }
   }
}
