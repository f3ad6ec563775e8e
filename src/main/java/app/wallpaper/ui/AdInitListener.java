package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup31;

public final class AdInitListener implements z1.c, z1.b_2 {
   public final setup31 activity;

   public AdInitListener(setup31 activity) {
      this.activity = activity;
   }

   @Override
   public void a() {
      int ignored = setup31.ZERO;
      setup31 activity = this.activity;
      z1.f_2.g(activity, new AdInitTask3(activity, 24));
   }

   @Override
   public void b() {
      setup31 activity = this.activity;
      // getAndSet(true) makes MobileAds.a run at most once, even if b() is called again or from
      // two threads. It also requires consentInformation.a() to be true.
      if (activity.consentInformation.a() && !activity.isLoading.getAndSet(true)) {
         MobileAds.a(activity, new SetupConstantRunnable(24));
      }
   }
}
