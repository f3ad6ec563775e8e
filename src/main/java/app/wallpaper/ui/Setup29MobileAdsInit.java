/*
 * Connects consent callbacks for a setup29 page to ad startup. It shows the consent form when
 * required and initializes MobileAds at most once, after consent permits requests.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup29;

public final class Setup29MobileAdsInit implements app.consent.AdsListener, app.consent.AdInitCallback {
    
    public final setup29 page;
    
    public Setup29MobileAdsInit(setup29 page) {
        this.page = page;
    }
    
    @Override
    public void onConsentInfoUpdated() {
        int mode = setup29.NO_FLAG;
        setup29 activity = page;
        app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 21));
    }
    
    @Override
    public void initAdsIfAllowed() {
        setup29 activity = page;
        // getAndSet keeps the SDK from being initialized more than once
        if (activity.consentInformation.canRequestAds() && !activity.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupConstantRunnable(21));
        }
    }
}
