package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup66;

public final class Setup66AdsListener implements app.consent.AdsListener, app.consent.AdInitCallback {
   public final setup66 setup;

   public Setup66AdsListener(setup66 setup) {
      this.setup = setup;
   }

   @Override
   public void onConsentInfoUpdated() {
      int defaultFlag = setup66.DEFAULT_VALUE;
      setup66 activity = this.setup;
      app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableE(activity, 2));
   }

   /**
    * getAndSet checks and sets fetchInProgress in one atomic step, so racing calls reach
    * MobileAds.initialize at most once. Nothing here clears the flag.
    */
   @Override
   public void initAdsIfAllowed() {
      setup66 activity = this.setup;
      if (activity.consentInformation.canRequestAds()) {
         // Start the ads initialization only once
         if (!activity.fetchInProgress.getAndSet(true)) {
            MobileAds.initialize(activity, new AdLoadRunnableF(2));
         }
      }
   }
}
