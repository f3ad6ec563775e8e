/*
 * Bridges consent callbacks for one setup48 activity. An update hands AdsHelper an AdInitTask with
 * index 12, the setup48 branch, and initAdsIfAllowed repeats that branch's consent check and
 * inProgress claim directly.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup48;

public final class AdSetupCallback implements app.consent.AdsListener, app.consent.AdInitCallback {

    public final setup48 activity;

    public AdSetupCallback(setup48 setup48) {
        this.activity = setup48;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup48.defaultFlag;
        app.consent.AdsHelper.showConsentFormIfRequired(this.activity, new AdInitTask(this.activity, 12));
    }

    @Override
    public void initAdsIfAllowed() {
        setup48 setup48 = this.activity;
        if (setup48.consentForm.canRequestAds() && !setup48.inProgress.getAndSet(true)) {
            MobileAds.initialize(setup48, new SetupInitCallback(12));
        }
    }
}
