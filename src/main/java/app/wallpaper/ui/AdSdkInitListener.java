/*
 * Connects consent updates to Mobile Ads startup for a setup47 activity, and starts the SDK only
 * when the activity's consent information allows ads to be requested.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup47;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

public final class AdSdkInitListener implements AdInitCallback, AdsListener {

    public final setup47 activity;


    public AdSdkInitListener(setup47 setup) {
        activity = setup;
    }

    @Override
    public void onConsentInfoUpdated() {
        int unused = setup47.defaultOption;
        setup47 setup = activity;
        // The AdInitTask is built from the same activity and handed to the helper as the follow-up
        // callback.
        AdsHelper.showConsentFormIfRequired(setup, new AdInitTask(setup, 11));
    }

    @Override
    public void initAdsIfAllowed() {
        setup47 setup = activity;

        if (setup.consentInformation.canRequestAds()) {
            // getAndSet returns the previous flag, so only the first call that finds it false
            // initializes the SDK, and repeated calls skip it.
            if (!setup.initialized.getAndSet(true)) {
                MobileAds.initialize(setup, new SetupInitCallback(11));
            }
        }
    }
}
