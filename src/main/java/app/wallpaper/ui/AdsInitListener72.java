/*
 * Links consent callbacks to ad start-up for a setup72 activity. After a consent update it asks
 * AdsHelper for the form if required, and it starts MobileAds at most once.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup72;

public final class AdsInitListener72 implements app.consent.AdsListener, app.consent.AdInitCallback {
   public final setup72 setup;

   public AdsInitListener72(setup72 setup) {
      this.setup = setup;
   }

   @Override
   public void onConsentInfoUpdated() {
      int defaultValue = setup72.ZERO;
      setup72 activity = this.setup;
      app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableE(activity, 9));
   }

   @Override
   public void initAdsIfAllowed() {
      setup72 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentInfo.canRequestAds() && !activity.adRequested.getAndSet(true)) {
         // This runs only when consentInfo.canRequestAds is true and adRequested was false. The
         // consent test comes first, so the flag is set only once ads are allowed, and a later
         // call can still initialize.
         MobileAds.initialize(activity, new AdLoadRunnableF(9));
      }

   }
}
