/*
 * Connects consent callbacks to a setup22 activity: updated consent info leads to
 * AdsHelper.showConsentFormIfRequired with an AdLoadRunnableD for that activity, and
 * MobileAds.initialize is called only when consent allows it and the loading flag was still false.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup22;

public final class Setup22AdsListener implements AdsListener, AdInitCallback {
    public final setup22 activity;

    public Setup22AdsListener(setup22 setup22) {
        this.activity = setup22;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup22.defaultIndex;
        setup22 setup22 = this.activity;
        AdsHelper.showConsentFormIfRequired(setup22, new AdLoadRunnableD(setup22, 14));
    }

    @Override
    public void initAdsIfAllowed() {
        setup22 setup22 = this.activity;
        // The flag is set only when canRequestAds() is true, so a refused call does not block
        // later attempts; once set, no further call initializes again.
        if (setup22.consentInformation.canRequestAds() && !setup22.loading.getAndSet(true)) {
            MobileAds.initialize(setup22, new SetupConstantRunnable(14));
        }
    }
}
