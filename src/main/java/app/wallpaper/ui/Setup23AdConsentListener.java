package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup23;

public final class Setup23AdConsentListener implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup23 page;

    public Setup23AdConsentListener(setup23 page) {
        this.page = page;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup23.ZERO;
        setup23 page = this.page;
        app.consent.AdsHelper.showConsentFormIfRequired(page, new AdLoadRunnableD(page, 15));
    }

    @Override
    public void initAdsIfAllowed() {
        setup23 page = this.page;
        // getAndSet(true) lets the MobileAds call run at most once per page instance, and only
        // while consentInfo.canRequestAds() is true.
        if (page.consentInfo.canRequestAds() && !page.adLoading.getAndSet(true)) {
            MobileAds.initialize(page, new SetupConstantRunnable(15));
        }
    }
}
