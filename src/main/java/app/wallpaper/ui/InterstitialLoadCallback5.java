package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup9;

/**
 * kind 0 fills timedInterstitialAd and any other kind fills interstitialAd. Each instance touches
 * only its own field.
 */
public final class InterstitialLoadCallback5 extends K0.b_2 {
   public final int kind;
   public final setup9 activity;

   public InterstitialLoadCallback5(setup9 activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void Z(B0.l_2 error) {
      // A failed load sets the field to null, so an ad from an earlier load is not kept after a
      // failure.
      switch (this.kind) {
         case 0 -> {
            activity.timedInterstitialAd = null;
            AppUtils.i(new StringBuilder("Main interstitial failed: "), (String)error.c, "ContentValues");
         }
         default -> {
            activity.interstitialAd = null;
            AppUtils.i(new StringBuilder("Share interstitial failed: "), (String)error.c, "ContentValues");
         }
      }
   }

   @Override
   public final void a0(Object loadedAd) {
      switch (this.kind) {
         case 0 -> {
            K0.a ad = (K0.a)loadedAd;
            activity.timedInterstitialAd = ad;
            Log.i("ContentValues", "Main interstitial loaded");
         }
         default -> {
            K0.a ad = (K0.a)loadedAd;
            activity.interstitialAd = ad;
            Log.i("ContentValues", "Share interstitial loaded");
         }
      }
   }
}
