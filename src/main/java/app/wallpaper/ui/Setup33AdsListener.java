/*
 * Connects consent callbacks to a setup33 activity: after a consent update it hands the activity
 * to AdsHelper.showConsentFormIfRequired, and it starts the Mobile Ads SDK once, provided consent
 * allows ad requests.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup33;

public final class Setup33AdsListener implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup33 activity;

    public Setup33AdsListener(setup33 setup33) {
        this.activity = setup33;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup33.DEFAULT_VALUE;
        setup33 setup33 = this.activity;
        app.consent.AdsHelper.showConsentFormIfRequired(setup33, new AdLoadRunnableD(setup33, 26));
    }

    @Override
    public void initAdsIfAllowed() {
        setup33 setup33 = this.activity;
        // isLoading is flipped only after canRequestAds() passes; getAndSet returns the old value,
        // so only the first allowed call sees false and initializes.
        if (setup33.consentInformation.canRequestAds() && !setup33.isLoading.getAndSet(true)) {
            MobileAds.initialize(setup33, new SetupConstantRunnable(26));
        }
    }
}
