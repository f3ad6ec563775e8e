/*
 * Links consent callbacks to ad start-up for a setup15 activity. Once consent info is updated, it
 * asks AdsHelper to show the consent form if required, then starts MobileAds at most once.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup15;

public final class AdsInitListener15 implements AdsListener, AdInitCallback {
   public final setup15 setup;

   public AdsInitListener15(setup15 setup) {
      this.setup = setup;
   }

   @Override
   public void onConsentInfoUpdated() {
      int initialValue = setup15.initialValue;
      setup15 activity = this.setup;
      AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 6));
   }

   @Override
   public void initAdsIfAllowed() {
      setup15 activity = this.setup;
      // initialize the ads SDK only once
      if (activity.consentInformation.canRequestAds() && !activity.adInProgress.getAndSet(true)) {
         // This runs only when canRequestAds is true and the flag was false. canRequestAds is
         // tested first, so the flag stays unset while ads are not allowed, and a later call can
         // still initialize.
         MobileAds.initialize(activity, new SetupConstantRunnable(6));
      }

   }
}
