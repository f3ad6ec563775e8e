/*
 * Connects consent updates to Mobile Ads startup for a setup37 activity, and starts the SDK only
 * when the activity's consent information allows ads to be requested.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup37;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

public final class AdSdkInitListenerAlt2 implements AdsListener, AdInitCallback {
    public final setup37 activity;


    public AdSdkInitListenerAlt2(setup37 setup) {
        activity = setup;
    }

    @Override
    public void onConsentInfoUpdated() {
        int unused = setup37.defaultIndex;
        setup37 setup = activity;

        // The AdInitTask is built from the same activity and handed to the helper as the follow-up
        // callback.
        AdsHelper.showConsentFormIfRequired(setup, new AdInitTask(setup, 0));
    }

    @Override
    public void initAdsIfAllowed() {
        setup37 setup = activity;

        if (setup.consentInformation.canRequestAds()) {
            // getAndSet returns the previous value of loadInProgress, so only the first call that
            // finds it false initializes the SDK, and repeated calls skip it.
            if (!setup.loadInProgress.getAndSet(true)) {
                MobileAds.initialize(setup, new SetupInitCallback(0));
            }
        }
    }
}
