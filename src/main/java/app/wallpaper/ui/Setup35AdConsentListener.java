package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup35;

public final class Setup35AdConsentListener implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup35 page;

    public Setup35AdConsentListener(setup35 page) {
        this.page = page;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup35.NONE;
        setup35 page = this.page;
        app.consent.AdsHelper.showConsentFormIfRequired(page, new AdLoadRunnableD(page, 28));
    }

    @Override
    public void initAdsIfAllowed() {
        setup35 page = this.page;
        // getAndSet(true) lets the MobileAds call run at most once per page instance, and only
        // while consentInformation.canRequestAds() is true.
        if (page.consentInformation.canRequestAds() && !page.pending.getAndSet(true)) {
            MobileAds.initialize(page, new SetupConstantRunnable(28));
        }
    }
}
