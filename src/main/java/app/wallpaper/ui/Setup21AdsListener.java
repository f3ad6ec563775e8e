package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup21;

public final class Setup21AdsListener implements AdsListener, AdInitCallback {
   public final setup21 setup;

   public Setup21AdsListener(setup21 setup) {
      this.setup = setup;
   }

   @Override
   public void onConsentInfoUpdated() {
      int defaultIndex = setup21.defaultIndex;
      setup21 activity = this.setup;
      AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 13));
   }

   /**
    * getAndSet makes the check and set of loading one atomic step, so racing calls reach
    * MobileAds.initialize at most once. Index 13 selects setup21.
    */
   @Override
   public void initAdsIfAllowed() {
      setup21 activity = this.setup;
      if (activity.consentInformation.canRequestAds()) {
         // Start the ads initialization only once
         if (!activity.loading.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupConstantRunnable(13));
         }
      }
   }
}
