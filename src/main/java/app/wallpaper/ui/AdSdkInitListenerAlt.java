/*
 * Connects consent updates to Mobile Ads startup for a setup7 activity, and starts the SDK only
 * when the activity's consent information allows ads to be requested.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup7;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

public final class AdSdkInitListenerAlt implements AdsListener, AdInitCallback {

    public final setup7 activity;


    public AdSdkInitListenerAlt(setup7 setup) {
        activity = setup;
    }

    @Override
    public void onConsentInfoUpdated() {
        int unused = setup7.defaultValue;
        setup7 setup = activity;
        // The AdLoadRunnableE is built from the same activity and handed to the helper as the
        // follow-up callback.
        AdsHelper.showConsentFormIfRequired(setup, new AdLoadRunnableE(setup, 6));
    }

    @Override
    public void initAdsIfAllowed() {

        setup7 setup = activity;

        if (setup.consentInformation.canRequestAds()) {
            // getAndSet returns the previous value of adShowing, so only the first call that finds
            // it false initializes the SDK, and later calls skip it.
            if (!setup.adShowing.getAndSet(true)) {

                MobileAds.initialize(setup, new AdLoadRunnableF(6));
            }
        }
    }
}
