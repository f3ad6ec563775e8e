/*
 * Runs the same consent-then-start flow for a setup8 activity. The consent form's listener is an
 * AdLoadRunnableE with mode 12, whose case 12 casts its owner back to setup8.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup8;

public final class AdLoadCallbacks implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup8 owner;

    public AdLoadCallbacks(setup8 owner) {
        this.owner = owner;
    }

    @Override
    public void initAdsIfAllowed() {
        // adLoadInProgress is flipped only when consent allows requests, and only the caller that
        // finds it false calls MobileAds.initialize.
        if (owner.consentInformation.canRequestAds() && !owner.adLoadInProgress.getAndSet(true))
            MobileAds.initialize(owner, new AdLoadRunnableF(12));
    }

    @Override
    public void onConsentInfoUpdated() {
        int idx = setup8.INITIAL_COUNT;
        app.consent.AdsHelper.showConsentFormIfRequired(owner, new AdLoadRunnableE(owner, 12));
    }
}
