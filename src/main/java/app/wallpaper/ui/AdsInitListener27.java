/*
 * Links consent callbacks to ad start-up for a setup27 activity. After a consent update it asks
 * AdsHelper for the form if required, and it starts MobileAds at most once.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup27;

public final class AdsInitListener27 implements app.consent.AdsListener, app.consent.AdInitCallback {
   public final setup27 setup;

   public AdsInitListener27(setup27 setup) {
      this.setup = setup;
   }

   @Override
   public void onConsentInfoUpdated() {
      int zeroValue = setup27.ZERO_VALUE;
      setup27 activity = this.setup;
      app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 19));
   }

   @Override
   public void initAdsIfAllowed() {
      setup27 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentInformation.canRequestAds() && !activity.initialized.getAndSet(true)) {
         // This runs only when canRequestAds is true and initialized was false. Because the
         // consent test comes first, the flag is set only once ads are allowed, so an early call
         // does not block a later one.
         MobileAds.initialize(activity, new SetupConstantRunnable(19));
      }

   }
}
