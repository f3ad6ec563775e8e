/*
 * Connects consent callbacks to a setup44 activity: after a consent update,
 * AdsHelper.showConsentFormIfRequired receives an AdInitTask for the activity, and the Mobile Ads
 * SDK is started only when consent allows it and busy was still false.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup44;

public final class Setup44AdsListener implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup44 activity;

    public Setup44AdsListener(setup44 setup44) {
        this.activity = setup44;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup44.DEFAULT_FLAG;
        setup44 setup44 = this.activity;
        app.consent.AdsHelper.showConsentFormIfRequired(setup44, new AdInitTask(setup44, 8));
    }

    @Override
    public void initAdsIfAllowed() {
        setup44 setup44 = this.activity;
        // busy is set only once canRequestAds() is true, so refused calls leave it false; after
        // the first allowed call, every later call skips initialization.
        if (setup44.consentForm.canRequestAds() && !setup44.busy.getAndSet(true)) {
            MobileAds.initialize(setup44, new SetupInitCallback(8));
        }
    }
}
