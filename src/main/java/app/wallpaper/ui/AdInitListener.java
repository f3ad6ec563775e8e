package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup31;

public final class AdInitListener implements app.consent.AdsListener, app.consent.AdInitCallback {
   public final setup31 activity;

   public AdInitListener(setup31 activity) {
      this.activity = activity;
   }

   @Override
   public void onConsentInfoUpdated() {
      int ignored = setup31.DEFAULT_VALUE;
      setup31 activity = this.activity;
      app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 24));
   }

   @Override
   public void initAdsIfAllowed() {
      setup31 activity = this.activity;
      // getAndSet(true) makes MobileAds.initialize run at most once, even if initAdsIfAllowed() is called again or from
      // two threads. It also requires consentInformation.canRequestAds() to be true.
      if (activity.consentInformation.canRequestAds() && !activity.isLoading.getAndSet(true)) {
         MobileAds.initialize(activity, new SetupConstantRunnable(24));
      }
   }
}
