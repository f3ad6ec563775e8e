package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup45;

// setup45
public final class AdsInitCallback45 implements app.consent.AdsListener, app.consent.AdInitCallback {

    public final setup45 page;

    public AdsInitCallback45(setup45 page) {

        this.page = page;
    }

    @Override
    public void onConsentInfoUpdated() {
        int settingsListIndex = setup45.defaultOption;
        app.consent.AdsHelper.showConsentFormIfRequired(page, new AdInitTask(page, 9));
    }

    @Override
    public void initAdsIfAllowed() {
        setup45 setup45 = page;

        // Consent is checked before the flag. A call without consent leaves initialized false, so
        // a later call can still reach MobileAds.initialize.
        if (setup45.consentInformation.canRequestAds()) {
            if (!setup45.initialized.getAndSet(true)) {
                MobileAds.initialize(setup45, new SetupInitCallback(9));
            }
        }
    }
}
