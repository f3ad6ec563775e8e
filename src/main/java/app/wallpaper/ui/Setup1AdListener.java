package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup1;

/**
 * Consent callbacks for setup1. initAdsIfAllowed() starts MobileAds at most once.
 */
public final class Setup1AdListener
        implements AdsListener, AdInitCallback {

    public final setup1 host;

    public Setup1AdListener(setup1 activity) {
        this.host = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int value = setup1.initialValue;

        AdsHelper.showConsentFormIfRequired(
                host,
                new AdLoadRunnableD(host, 0)
        );
    }

    @Override
    public void initAdsIfAllowed() {

        // Does nothing until host.consentInfo.canRequestAds() reports true.
        if (!host.consentInfo.canRequestAds()) {
            return;
        }

        // An atomic test-and-set, so even concurrent calls reach MobileAds.initialize only once.
        if (host.adsInitialized.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(
                host,
                new SetupConstantRunnable(0)
        );
    }
}
