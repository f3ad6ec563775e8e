package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup68;

public final class Setup68AdConsentListener implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup68 page;

    public Setup68AdConsentListener(setup68 page) {
        this.page = page;
    }

    @Override
    public final void onConsentInfoUpdated() {
        setup68 page = this.page;
        int i = setup68.initialIndex;
        app.consent.AdsHelper.showConsentFormIfRequired(page, new AdLoadRunnableE(page, 4));
    }

    @Override
    public final void initAdsIfAllowed() {
        setup68 page = this.page;
        // getAndSet(true) lets the MobileAds call run at most once per page instance, and only
        // while consentInfo.canRequestAds() is true.
        if (page.consentInfo.canRequestAds() && !page.ads.getAndSet(true)) {
            MobileAds.initialize(page, new AdLoadRunnableF(4));
        }
    }
}
