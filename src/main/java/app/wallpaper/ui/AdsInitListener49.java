package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup49;

/** @noinspection ALL*/
// Consent callbacks for setup49; MobileAds is started at most once.
public final class AdsInitListener49 implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup49 owner;

    public AdsInitListener49(setup49 owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentInfoUpdated() {
        int n = setup49.defaultFlag;
        AdInitTask task = new AdInitTask(owner, 13);
        app.consent.AdsHelper.showConsentFormIfRequired(owner, task);
    }

    @Override
    public void initAdsIfAllowed() {
        // The consent check runs first, so the flag is set only once consent passes and a later
        // call can still start. getAndSet lets exactly one caller reach MobileAds.initialize.
        if (owner.consentForm.canRequestAds() && !owner.inProgress.getAndSet(true)) {
            MobileAds.initialize(owner, new SetupInitCallback(13));
        }
    }
}
