/*
 * Links consent callbacks to ad start-up for a setup61 activity. After a consent update it asks
 * AdsHelper for the form if required, and it starts MobileAds at most once.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup61;

public final class AdsInitListener61 implements app.consent.AdInitCallback, app.consent.AdsListener {
   public final setup61 setup;

   public AdsInitListener61(setup61 setup) {
      this.setup = setup;
   }

   @Override
   public void onConsentInfoUpdated() {
      int initialValue = setup61.initialValue;
      setup61 activity = this.setup;
      app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdInitTask(activity, 27));
   }

   @Override
   public void initAdsIfAllowed() {
      setup61 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentInformation.canRequestAds() && !activity.mobileAdsInitialized.getAndSet(true)) {
         // This runs only when canRequestAds is true and mobileAdsInitialized was false. The
         // consent test comes first, so the flag is set only once ads are allowed, and a later
         // call can still initialize.
         MobileAds.initialize(activity, new SetupInitCallback(27));
      }

   }
}
