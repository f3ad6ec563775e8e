package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup58;

public final class Setup58AdConsentListener implements app.consent.AdInitCallback, app.consent.AdsListener {
    public final setup58 page;

    public Setup58AdConsentListener(setup58 page) {
        this.page = page;
    }

    @Override
    public final void onConsentInfoUpdated() {
        setup58 page = this.page;
        int i = setup58.defaultFlags;
        app.consent.AdsHelper.showConsentFormIfRequired(page, new AdInitTask(page, 23));
    }

    @Override
    public final void initAdsIfAllowed() {
        setup58 page = this.page;
        // getAndSet(true) lets the MobileAds call run at most once per page instance, and only
        // while consentInformation.canRequestAds() is true.
        if (page.consentInformation.canRequestAds() && !page.initialized.getAndSet(true)) {
            MobileAds.initialize(page, new SetupInitCallback(23));
        }
    }
}
