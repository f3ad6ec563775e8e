/*
 * Handles consent callbacks for a setup34 page. A consent update passes the page to
 * AdsHelper.showConsentFormIfRequired, and initAdsIfAllowed starts MobileAds only when ads may be
 * requested.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup34;

// setup34
public final class AdsInitCallback34 implements app.consent.AdsListener, app.consent.AdInitCallback {

    public final setup34 page;

    public AdsInitCallback34(setup34 page) {

        this.page = page;
    }

    @Override
    public void onConsentInfoUpdated() {
        int setup34 = page.NONE;
        app.consent.AdsHelper.showConsentFormIfRequired(page, new AdLoadRunnableD(page, 27));
    }

    @Override
    public void initAdsIfAllowed() {
        setup34 setup34 = page;

        if (!setup34.consentInformation.canRequestAds()) return;
        // getAndSet returns the old value, so once pending is true, later calls return before
        // initializing.
        if (setup34.pending.getAndSet(true)) return;

        MobileAds.initialize(setup34, new SetupConstantRunnable(27));
    }
}
