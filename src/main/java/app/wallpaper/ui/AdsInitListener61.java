package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup61;

public final class AdsInitListener61 implements z1.b_2, z1.c {
   public final setup61 setup;

   public AdsInitListener61(setup61 setup) {
      this.setup = setup;
   }

   @Override
   public void a() {
      int initialValue = setup61.initialValue;
      setup61 activity = this.setup;
      z1.f_2.g(activity, new AdInitTask(activity, 27));
   }

   @Override
   public void b() {
      setup61 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentInformation.a() && !activity.mobileAdsInitialized.getAndSet(true)) {
         MobileAds.a(activity, new SetupInitCallback(27));
      }

   }
}
