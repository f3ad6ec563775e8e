/*
 * Links the consent flow to ad startup for a setup14 screen. After consent info updates, the
 * consent helper may show a form and receives an AdLoadRunnableD tagged 5. initAdsIfAllowed starts
 * the ads SDK with a SetupConstantRunnable tagged 5 once consent permits ads.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup14;

public final class AdConsentHandler implements AdsListener, AdInitCallback {

    public final setup14 setup;

    public AdConsentHandler(setup14 setupActivity) {
        this.setup = setupActivity;
    }

    @Override
    public void onConsentInfoUpdated() {
        setup14 setupActivity = this.setup;
        int i = setup14.DEFAULT_VALUE;
        AdsHelper.showConsentFormIfRequired(setupActivity, new AdLoadRunnableD(setupActivity, 5));
    }

    // Initializes the ads SDK at most once.
    @Override
    public void initAdsIfAllowed() {
        setup14 setupActivity = this.setup;
        // Because && short-circuits, adShownFlag is left untouched while consentManager refuses ad
        // requests; the first permitted call flips it to true and every later call sees true and
        // skips initialize.
        if (setupActivity.consentManager.canRequestAds() && !setupActivity.adShownFlag.getAndSet(true)) {
            MobileAds.initialize(setupActivity, new SetupConstantRunnable(5));
        }
    }
}
