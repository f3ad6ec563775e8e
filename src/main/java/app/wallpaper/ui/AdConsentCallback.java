/*
 * Connects consent handling to ad startup for a setup26 screen. After consent info updates, the
 * consent helper may show a form and receives an AdLoadRunnableD tagged 18. initAdsIfAllowed
 * starts the ads SDK with a SetupConstantRunnable tagged 18.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup26;

public final class AdConsentCallback implements app.consent.AdsListener, app.consent.AdInitCallback {

    public final setup26 setup;

    public AdConsentCallback(setup26 setupActivity) {
        this.setup = setupActivity;
    }

    @Override
    public void onConsentInfoUpdated() {
        setup26 setupActivity = this.setup;
        int i = setup26.ZERO_VALUE;
        app.consent.AdsHelper.showConsentFormIfRequired(setupActivity, new AdLoadRunnableD(setupActivity, 18));
    }

    // Initializes the ads SDK at most once.
    @Override
    public void initAdsIfAllowed() {
        setup26 setupActivity = this.setup;
        // canRequestAds() is checked first, so the activity's initialized flag is only claimed
        // once consent allows ads; getAndSet(true) makes that claim atomic, so concurrent callers
        // cannot both reach initialize.
        if (setupActivity.consentInformation.canRequestAds() && !setupActivity.initialized.getAndSet(true)) {
            MobileAds.initialize(setupActivity, new SetupConstantRunnable(18));
        }
    }
}
