package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup70;

public final class SecondAdSetupCallback implements app.consent.AdsListener, app.consent.AdInitCallback {

    public final setup70 activity;

    public SecondAdSetupCallback(setup70 setup70) {
        this.activity = setup70;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup70.defaultValue;
        app.consent.AdsHelper.showConsentFormIfRequired(this.activity, new AdLoadRunnableE(this.activity, 7));
    }

    @Override
    public void initAdsIfAllowed() {
        setup70 setup70 = this.activity;
        // adShowing is claimed atomically, and only after the consent check passes, so MobileAds.initialize
        // runs at most once per activity.
        if (setup70.consentInformation.canRequestAds() && !setup70.adShowing.getAndSet(true)) {
            MobileAds.initialize(setup70, new AdLoadRunnableF(7));
        }
    }
}
