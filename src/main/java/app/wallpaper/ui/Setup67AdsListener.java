/*
 * Connects consent callbacks to a setup67 activity: an AdLoadRunnableE for the activity goes to
 * AdsHelper.showConsentFormIfRequired, and the Mobile Ads SDK is initialized with an
 * AdLoadRunnableF, at most once.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup67;

/**
 * Only onConsentInfoUpdated() and initAdsIfAllowed() are implemented here, and both act on the activity passed in.
 */
public final class Setup67AdsListener implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup67 activity;

    public Setup67AdsListener(setup67 setup67) {
        this.activity = setup67;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup67.initialIndex;
        setup67 setup67 = this.activity;
        app.consent.AdsHelper.showConsentFormIfRequired(setup67, new AdLoadRunnableE(setup67, 3));
    }

    @Override
    public void initAdsIfAllowed() {
        setup67 setup67 = this.activity;
        // The ads flag is flipped only after canRequestAds() returns true, so refused calls change
        // nothing; getAndSet lets only the first allowed call through.
        if (setup67.consentInfo.canRequestAds() && !setup67.ads.getAndSet(true)) {
            MobileAds.initialize(setup67, new AdLoadRunnableF(3));
        }
    }
}
