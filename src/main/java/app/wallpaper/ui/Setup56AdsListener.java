/*
 * Connects consent callbacks to a setup56 activity: a consent update passes an AdInitTask for the
 * activity to AdsHelper.showConsentFormIfRequired, and MobileAds.initialize runs once, only after
 * consent permits ad requests.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup56;

public final class Setup56AdsListener implements app.consent.AdInitCallback, app.consent.AdsListener {
    public final setup56 activity;

    public Setup56AdsListener(setup56 setup56) {
        this.activity = setup56;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup56.defaultFlags;
        setup56 setup56 = this.activity;
        app.consent.AdsHelper.showConsentFormIfRequired(setup56, new AdInitTask(setup56, 21));
    }

    @Override
    public void initAdsIfAllowed() {
        setup56 setup56 = this.activity;
        // initialized is set only after canRequestAds() succeeds, so a refused call leaves room
        // for a later one, and only the first allowed call finds it false.
        if (setup56.consentInformation.canRequestAds() && !setup56.initialized.getAndSet(true)) {
            MobileAds.initialize(setup56, new SetupInitCallback(21));
        }
    }
}
