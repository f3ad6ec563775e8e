/*
 * Connects the consent flow to ad setup for a setup11 page. onConsentInfoUpdated asks AdsHelper to
 * show the consent form when needed, and initAdsIfAllowed starts MobileAds once ad requests are
 * allowed. Both paths read the page's consentInfo and adsInitialized fields.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup11;

public final class Setup11AdConsentListener implements AdsListener, AdInitCallback {
    public final setup11 page;

    public Setup11AdConsentListener(setup11 page) {
        this.page = page;
    }

    @Override
    public final void onConsentInfoUpdated() {
        setup11 page = this.page;
        int i = setup11.initialValue;
        // The same page object is both the host for the form and the target of the AdLoadRunnableD
        // callback.
        AdsHelper.showConsentFormIfRequired(page, new AdLoadRunnableD(page, 2));
    }

    @Override
    public final void initAdsIfAllowed() {
        setup11 page = this.page;
        // getAndSet(true) lets the MobileAds call run at most once per page instance, and only
        // while consentInfo.canRequestAds() is true.
        if (page.consentInfo.canRequestAds() && !page.adsInitialized.getAndSet(true)) {
            // SetupConstantRunnable(2) is passed as the listener for when MobileAds initialization
            // completes.
            MobileAds.initialize(page, new SetupConstantRunnable(2));
        }
    }
}
