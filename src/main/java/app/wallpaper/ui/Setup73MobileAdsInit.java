/*
 * Connects consent events for a setup73 page to ad startup. Consent updates show the form when
 * required, and MobileAds is initialized once consentInfo allows requests.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup73;

public final class Setup73MobileAdsInit implements app.consent.AdsListener, app.consent.AdInitCallback {
    
    public final setup73 page;
    
    public Setup73MobileAdsInit(setup73 page) {
        this.page = page;
    }
    
    @Override
    public void onConsentInfoUpdated() {
        int mode = setup73.ZERO;
        setup73 activity = page;
        app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableE(activity, 10));
    }
    
    @Override
    public void initAdsIfAllowed() {
        setup73 activity = page;
        // getAndSet keeps the SDK from being initialized more than once
        if (activity.consentInfo.canRequestAds() && !activity.adRequested.getAndSet(true)) {
            MobileAds.initialize(activity, new AdLoadRunnableF(10));
        }
    }
}
