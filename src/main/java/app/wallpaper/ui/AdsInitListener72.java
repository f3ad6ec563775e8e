package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup72;

public final class AdsInitListener72 implements z1.b_2, z1.c {
   public final setup72 setup;

   public AdsInitListener72(setup72 setup) {
      this.setup = setup;
   }

   @Override
   public void a() {
      int defaultValue = setup72.defaultValue;
      setup72 activity = this.setup;
      z1.f_2.g(activity, new AdInitTask2(activity, 9));
   }

   @Override
   public void b() {
      setup72 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentInfo.a() && !activity.adRequested.getAndSet(true)) {
         MobileAds.a(activity, new AdDismissHandler(9));
      }

   }
}
