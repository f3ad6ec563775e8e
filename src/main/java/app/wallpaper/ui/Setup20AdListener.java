/*
 * Routes consent events for a setup20 activity: onConsentInfoUpdated passes an AdLoadRunnableD
 * built with 12 to AdsHelper.showConsentFormIfRequired, and initAdsIfAllowed calls
 * MobileAds.initialize with a SetupConstantRunnable(12).
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup20;

public final class Setup20AdListener implements AdsListener, AdInitCallback {

    public final setup20 host;

    public Setup20AdListener(setup20 activity) {
        host = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int value = setup20.defaultIndex;
        AdsHelper.showConsentFormIfRequired(host, new AdLoadRunnableD(host, 12));
    }

    @Override
    public void initAdsIfAllowed() {
        // Nothing starts until consentInformation.canRequestAds() is true.
        if (!host.consentInformation.canRequestAds()) {
            return;
        }

        // getAndSet stores true and returns the old value, so only the first caller that finds
        // loading false goes on to initialize; later calls return here.
        if (host.loading.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(host, new SetupConstantRunnable(12));
    }
}
