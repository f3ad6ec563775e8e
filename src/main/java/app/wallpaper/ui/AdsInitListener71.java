package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup71;

/** @noinspection ALL*/
// Consent callbacks for setup71; MobileAds is started at most once.
public final class AdsInitListener71 implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup71 owner;

    public AdsInitListener71(setup71 owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentInfoUpdated() {
        int n = setup71.defaultValue;
        AdLoadRunnableE task = new AdLoadRunnableE(owner, 8);
        app.consent.AdsHelper.showConsentFormIfRequired(owner, task);
    }

    @Override
    public void initAdsIfAllowed() {
        // The consent check runs first, so the flag is set only once consent passes and a later
        // call can still start. getAndSet lets exactly one caller reach MobileAds.initialize.
        if (owner.consentInformation.canRequestAds() && !owner.adShowing.getAndSet(true)) {
            MobileAds.initialize(owner, new AdLoadRunnableF(8));
        }
    }
}
