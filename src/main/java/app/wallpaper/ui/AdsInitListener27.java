package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup27;

public final class AdsInitListener27 implements z1.c, z1.b_2 {
   public final setup27 setup;

   public AdsInitListener27(setup27 setup) {
      this.setup = setup;
   }

   @Override
   public void a() {
      int zeroValue = setup27.zeroValue;
      setup27 activity = this.setup;
      z1.f_2.g(activity, new AdInitTask3(activity, 19));
   }

   @Override
   public void b() {
      setup27 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentInformation.a() && !activity.initialized.getAndSet(true)) {
         MobileAds.a(activity, new SetupConstantRunnable(19));
      }

   }
}
