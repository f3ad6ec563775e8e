/*
 * Links consent callbacks to ad start-up for a setup38 activity. After a consent update it asks
 * AdsHelper for the form if required, and it starts MobileAds at most once.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup38;

public final class AdsInitListener38 implements app.consent.AdsListener, app.consent.AdInitCallback {
   public final setup38 setup;

   public AdsInitListener38(setup38 setup) {
      this.setup = setup;
   }

   @Override
   public void onConsentInfoUpdated() {
      int defaultIndex = setup38.defaultIndex;
      setup38 activity = this.setup;
      app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdInitTask(activity, 1));
   }

   @Override
   public void initAdsIfAllowed() {
      setup38 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentInformation.canRequestAds() && !activity.loadInProgress.getAndSet(true)) {
         // This runs only when canRequestAds is true and loadInProgress was false. Because the
         // consent test comes first, the flag is set only once ads are allowed, so an early call
         // does not block a later one.
         MobileAds.initialize(activity, new SetupInitCallback(1));
      }

   }
}
