package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup15;

public final class AdsInitListener15 implements z1.c, z1.b_2 {
   public final setup15 setup;

   public AdsInitListener15(setup15 setup) {
      this.setup = setup;
   }

   @Override
   public void a() {
      int initialValue = setup15.initialValue;
      setup15 activity = this.setup;
      z1.f_2.g(activity, new AdInitTask3(activity, 6));
   }

   @Override
   public void b() {
      setup15 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentInformation.a() && !activity.adInProgress.getAndSet(true)) {
         MobileAds.a(activity, new SetupConstantRunnable(6));
      }

   }
}
