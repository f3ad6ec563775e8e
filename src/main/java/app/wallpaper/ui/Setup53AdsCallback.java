/*
 * Connects consent updates to ad startup for setup53, passing AdInitTask mode 18 to AdsHelper so
 * the consent form is shown if required.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup53;

public final class Setup53AdsCallback implements app.consent.AdsListener, app.consent.AdInitCallback {

    public final setup53 activity;

    public Setup53AdsCallback(setup53 setup53) {
        this.activity = setup53;
    }

    @Override
    public final void onConsentInfoUpdated() {

        int i = setup53.DEFAULT_VALUE;
        setup53 weakRef = activity;
        app.consent.AdsHelper.showConsentFormIfRequired(weakRef, new AdInitTask(weakRef, 18));
    }

    @Override
    public final void initAdsIfAllowed() { 
        setup53 weakRef = activity;
        if (weakRef.consentInformation.canRequestAds()) {
            // getAndSet(true) leaves isProcessing true and returns its previous value, so
            // MobileAds.initialize runs only after consent permits requests and only for a caller
            // that sees false.
            if (!weakRef.isProcessing.getAndSet(true)) {
                MobileAds.initialize(weakRef, new SetupInitCallback(18));
            }
        }
    }
}
