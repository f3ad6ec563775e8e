/*
 * Connects consent updates to Mobile Ads startup for a setup25 activity, and starts the SDK only
 * when the activity's consentInfo allows ads to be requested.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup25;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

public final class AdSdkInitListenerAlt4 implements AdInitCallback, AdsListener {
    public final setup25 activity;


    public AdSdkInitListenerAlt4(setup25 setup) {
        activity = setup;
    }

    @Override
    public void onConsentInfoUpdated() {
        int unused = setup25.ZERO;
        setup25 setup = activity;

        // The AdLoadRunnableD is built from the same activity and handed to the helper as the
        // follow-up callback.
        AdsHelper.showConsentFormIfRequired(setup, new AdLoadRunnableD(setup, 17));
    }

    @Override
    public void initAdsIfAllowed() {
        setup25 setup = activity;

        if (setup.consentInfo.canRequestAds()) {
            // getAndSet returns the previous value of adLoading, so only the first call that finds
            // it false initializes the SDK, and repeated calls skip it.
            if (!setup.adLoading.getAndSet(true)) {
                MobileAds.initialize(setup, new SetupConstantRunnable(17));
            }
        }
    }
}
