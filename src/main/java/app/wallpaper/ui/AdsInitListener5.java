package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup5;

public final class AdsInitListener5 implements z1.b_2, z1.c {
   public final setup5 setup;

   public AdsInitListener5(setup5 setup) {
      this.setup = setup;
   }

   @Override
   public void a() {
      int defaultFlag = setup5.defaultFlag;
      setup5 activity = this.setup;
      z1.f_2.g(activity, new AdInitTask(activity, 14));
   }

   @Override
   public void b() {
      setup5 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentForm.a() && !activity.inProgress.getAndSet(true)) {
         MobileAds.a(activity, new SetupInitCallback(14));
      }

   }
}
