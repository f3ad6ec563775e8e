/*
 * Stores or clears one of two interstitial ads on a setup9 activity, based on a load result. The
 * kind fixed at construction chooses the field: kind 0 is timedInterstitialAd, and any other kind
 * is interstitialAd. A failure sets that field to null and logs the error message under the tag
 * "ContentValues", with a prefix naming which interstitial failed.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup9;

public final class InterstitialLoadCallback5 extends app.ads.fullscreen.InterstitialAdLoadCallback {
   public final int kind;
   public final setup9 activity;

   public InterstitialLoadCallback5(setup9 activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onAdFailedToLoad(app.ads.AdError error) {
      switch (this.kind) {
         case 0 -> {
            activity.timedInterstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String)error.message, "ContentValues");
         }
         default -> {
            activity.interstitialAd = null;
            ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String)error.message, "ContentValues");
         }
      }
   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      switch (this.kind) {
         case 0 -> {
            // loadedAd must be an app.ads.fullscreen.InterstitialAd, because the cast is
            // unchecked. Any other object throws ClassCastException before the field is set.
            app.ads.fullscreen.InterstitialAd ad = (app.ads.fullscreen.InterstitialAd)loadedAd;
            activity.timedInterstitialAd = ad;
            Log.i("ContentValues", "Main interstitial loaded");
         }
         default -> {
            app.ads.fullscreen.InterstitialAd ad = (app.ads.fullscreen.InterstitialAd)loadedAd;
            activity.interstitialAd = ad;
            Log.i("ContentValues", "Share interstitial loaded");
         }
      }
   }
}
