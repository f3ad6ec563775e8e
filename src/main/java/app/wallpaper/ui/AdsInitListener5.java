/*
 * Links consent callbacks to ad start-up for a setup5 activity. After a consent update it asks
 * AdsHelper for the form if required, and it starts MobileAds at most once.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup5;

public final class AdsInitListener5 implements app.consent.AdsListener, app.consent.AdInitCallback {
   public final setup5 setup;

   public AdsInitListener5(setup5 setup) {
      this.setup = setup;
   }

   @Override
   public void onConsentInfoUpdated() {
      int defaultFlag = setup5.defaultFlag;
      setup5 activity = this.setup;
      app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdInitTask(activity, 14));
   }

   @Override
   public void initAdsIfAllowed() {
      setup5 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentForm.canRequestAds() && !activity.inProgress.getAndSet(true)) {
         // This runs only when consentForm.canRequestAds is true and inProgress was false. The
         // consent test comes first, so the flag is set only once ads are allowed, and a later
         // call can still initialize.
         MobileAds.initialize(activity, new SetupInitCallback(14));
      }

   }
}
