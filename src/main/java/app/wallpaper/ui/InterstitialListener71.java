package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup71;

/**
 * Load callback for two ad slots. Index 0 fills interstitialAd, and any other index fills
 * wallpaperInterstitialAd.
 */
public final class InterstitialListener71 extends K0.b_2 {
   public final int index;
   public final setup71 setup;
   public InterstitialListener71(setup71 setup, int index) {
      this.index = index;
      this.setup = setup;
   }

   @Override
   public final void Z(B0.l_2 loadAdError) {
      switch (this.index) {
         case 0:
            setup71 activity = this.setup;
            activity.interstitialAd = null;
            AdLoader.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) loadAdError.c, "ContentValues");
            return;
         default:
            activity = this.setup;
            activity.wallpaperInterstitialAd = null;
            AdLoader.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) loadAdError.c, "ContentValues");
            return;
      }
   }

   @Override
   public final void a0(Object object) {
      switch (this.index) {
         case 0:
            K0.a mainAd = (K0.a) object;
            setup71 activity = this.setup;
            activity.interstitialAd = mainAd;
            Log.i("ContentValues", "Main interstitial loaded");
            break;
         default:
            K0.a shareAd = (K0.a) object;
            activity = this.setup;
            activity.wallpaperInterstitialAd = shareAd;
            Log.i("ContentValues", "Share interstitial loaded");
      }

   }
}
