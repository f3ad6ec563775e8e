package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup66;

public final class Setup66AdsListener implements z1.b_2, z1.c {
   public final setup66 setup;

   public Setup66AdsListener(setup66 setup) {
      this.setup = setup;
   }

   @Override
   public void a() {
      int defaultFlag = setup66.DEFAULT_FLAG;
      setup66 activity = this.setup;
      z1.f_2.g(activity, new AdInitTask2(activity, 2));
   }

   /**
    * getAndSet checks and sets fetchInProgress in one atomic step, so racing calls reach
    * MobileAds.a at most once. Nothing here clears the flag.
    */
   @Override
   public void b() {
      setup66 activity = this.setup;
      if (activity.consentInformation.a()) {
         // Start the ads initialization only once
         if (!activity.fetchInProgress.getAndSet(true)) {
            MobileAds.a(activity, new AdDismissHandler(2));
         }
      }
   }
}
