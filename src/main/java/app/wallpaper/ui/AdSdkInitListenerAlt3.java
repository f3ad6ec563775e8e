/*
 * Connects consent updates to Mobile Ads startup for a setup6 activity, and starts the SDK only
 * when the activity's consent information allows ads to be requested.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup6;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

public final class AdSdkInitListenerAlt3 implements AdsListener, AdInitCallback {
    public final setup6 activity;


    public AdSdkInitListenerAlt3(setup6 setup) {
        activity = setup;
    }

    @Override
    public void onConsentInfoUpdated() {
        int unused = setup6.NONE;
        setup6 setup = activity;

        // The AdInitTask is built from the same activity and handed to the helper as the follow-up
        // callback.
        AdsHelper.showConsentFormIfRequired(setup, new AdInitTask(setup, 25));
    }

    @Override
    public void initAdsIfAllowed() {
        setup6 setup = activity;

        if (setup.consentInformation.canRequestAds()) {
            // getAndSet returns the previous value of started, so only the first call that finds
            // it false initializes the SDK, and repeated calls skip it.
            if (!setup.started.getAndSet(true)) {
                MobileAds.initialize(setup, new SetupInitCallback(25));
            }
        }
    }
}
