/*
 * Starts the Mobile Ads SDK for a setup19 activity once consent allows it. The consent-update
 * callback passes owner and an AdLoadRunnableD built with mode 10 to
 * AdsHelper.showConsentFormIfRequired.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup19;

public final class AdCallbacks implements AdsListener, AdInitCallback {
    public final setup19 owner;

    public AdCallbacks(setup19 owner) {
        this.owner = owner;
    }

    @Override
    public void initAdsIfAllowed() {
        // The consent check runs first, so while requests are not allowed isStarted stays false
        // and a later call can still start the SDK; getAndSet(true) then lets only the first
        // allowed call through.
        if (owner.consentManager.canRequestAds() && !owner.isStarted.getAndSet(true))
            MobileAds.initialize(owner, new SetupConstantRunnable(10));
    }

    @Override
    public void onConsentInfoUpdated() {
        int n = setup19.NO_FLAGS;
        AdsHelper.showConsentFormIfRequired(owner, new AdLoadRunnableD(owner, 10));
    }
}
