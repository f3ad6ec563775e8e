package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup57;

// setup57
public final class AdsInitCallback57 implements app.consent.AdInitCallback, app.consent.AdsListener {

    public final setup57 page;

    public AdsInitCallback57(setup57 page) {

        this.page = page;
    }

    @Override
    public void onConsentInfoUpdated() {
        int settingsListIndex = setup57.defaultFlags;
        app.consent.AdsHelper.showConsentFormIfRequired(page, new AdInitTask(page, 22));
    }

    @Override
    public void initAdsIfAllowed() {
        setup57 setup57 = page;

        // Consent is checked before the flag. A call without consent leaves initialized false, so
        // a later call can still reach MobileAds.initialize.
        if (setup57.consentInformation.canRequestAds()) {
            if (!setup57.initialized.getAndSet(true)) {
                MobileAds.initialize(setup57, new SetupInitCallback(22));
            }
        }
    }
}
