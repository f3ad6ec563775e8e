package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup38;

public final class AdsInitListener38 implements z1.c, z1.b_2 {
   public final setup38 setup;

   public AdsInitListener38(setup38 setup) {
      this.setup = setup;
   }

   @Override
   public void a() {
      int defaultIndex = setup38.defaultIndex;
      setup38 activity = this.setup;
      z1.f_2.g(activity, new AdInitTask(activity, 1));
   }

   @Override
   public void b() {
      setup38 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentInformation.a() && !activity.loadInProgress.getAndSet(true)) {
         MobileAds.a(activity, new SetupInitCallback(1));
      }

   }
}
