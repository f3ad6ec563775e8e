package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup21;

public final class Setup21AdsListener implements z1.b_2, z1.c {
   public final setup21 setup;

   public Setup21AdsListener(setup21 setup) {
      this.setup = setup;
   }

   @Override
   public void a() {
      int defaultIndex = setup21.defaultIndex;
      setup21 activity = this.setup;
      z1.f_2.g(activity, new AdInitTask3(activity, 13));
   }

   /**
    * getAndSet makes the check and set of loading one atomic step, so racing calls reach
    * MobileAds.a at most once. Index 13 selects setup21.
    */
   @Override
   public void b() {
      setup21 activity = this.setup;
      if (activity.consentInformation.a()) {
         // Start the ads initialization only once
         if (!activity.loading.getAndSet(true)) {
            MobileAds.a(activity, new SetupConstantRunnable(13));
         }
      }
   }
}
