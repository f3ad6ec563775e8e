/*
 * Links consent updates for a setup50 page to ad startup. A consent update shows the form if
 * required, and initAdsIfAllowed starts MobileAds once consentInfo allows requests.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup50;

public final class Setup50MobileAdsInit implements app.consent.AdsListener, app.consent.AdInitCallback {
    
    public final setup50 page;
    
    public Setup50MobileAdsInit(setup50 page) {
        this.page = page;
    }
    
    @Override
    public void onConsentInfoUpdated() {
        int mode = setup50.defaultFlag;
        setup50 activity = page;
        app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdInitTask(activity, 15));
    }
    
    @Override
    public void initAdsIfAllowed() {
        setup50 activity = page;
        // getAndSet keeps the SDK from being initialized more than once
        if (activity.consentInfo.canRequestAds() && !activity.requestInFlight.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupInitCallback(15));
        }
    }
}
