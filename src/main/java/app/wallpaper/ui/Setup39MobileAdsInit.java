/*
 * Ties consent updates for a setup39 page to ad startup. The consent form is shown when required,
 * and MobileAds is initialized once consent lets ads be requested.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup39;

public final class Setup39MobileAdsInit implements app.consent.AdsListener, app.consent.AdInitCallback {
    
    public final setup39 page;
    
    public Setup39MobileAdsInit(setup39 page) {
        this.page = page;
    }
    
    @Override
    public void onConsentInfoUpdated() {
        int mode = setup39.defaultIndex;
        setup39 activity = page;
        app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdInitTask(activity, 2));
    }
    
    @Override
    public void initAdsIfAllowed() {
        setup39 activity = page;
        // getAndSet keeps the SDK from being initialized more than once
        if (activity.consentInformation.canRequestAds() && !activity.loadInProgress.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupInitCallback(2));
        }
    }
}
