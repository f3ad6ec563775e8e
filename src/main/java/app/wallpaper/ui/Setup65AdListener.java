/*
 * Links the consent flow of a setup65 activity to ad startup. MobileAds.initialize runs, with an
 * AdLoadRunnableF built with 1, only when consentInformation allows ad requests and
 * fetchInProgress was still false.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup65;

/**
 * Consent callbacks for setup65. onConsentInfoUpdated() passes AdLoadRunnableE with index 1 to
 * AdsHelper.showConsentFormIfRequired. initAdsIfAllowed() starts ad
 * setup once.
 */
public final class Setup65AdListener
        implements app.consent.AdsListener,
        app.consent.AdInitCallback {

    public final setup65 host;

    public Setup65AdListener(setup65 activity) {
        this.host = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int flag = setup65.DEFAULT_VALUE;

        app.consent.AdsHelper.showConsentFormIfRequired(
                host,
                new AdLoadRunnableE(host, 1)
        );
    }

    @Override
    public void initAdsIfAllowed() {
        // Holds the constant true that getAndSet writes into fetchInProgress.
        boolean error = true;

        if (host.consentInformation.canRequestAds()) {
            // getAndSet returns the previous value, so only the first caller that finds false
            // initializes; the flag stays true afterwards, and nothing here resets it.
            if (!host.fetchInProgress.getAndSet(error)) {
                MobileAds.initialize(
                        host,
                        new AdLoadRunnableF(1)
                );
            }
        }
    }
}
