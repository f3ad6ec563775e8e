/*
 * Connects consent updates to ad startup for one setup46 activity, using that activity's
 * consentInformation and initialized flag. onConsentInfoUpdated hands the activity and an
 * AdInitTask to AdsHelper. initAdsIfAllowed starts MobileAds only on the first passing call that
 * finds initialized false.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup46;

/**
 * Consent callbacks for setup46. initAdsIfAllowed() starts MobileAds only when
 * consentInformation.canRequestAds() returns true.
 */
public final class AdConsentListener46 implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup46 activity;

    public AdConsentListener46(setup46 setup46) {
        this.activity = setup46;
    }

    @Override
    public void onConsentInfoUpdated() {
        app.consent.AdsHelper.showConsentFormIfRequired(this.activity, new AdInitTask(this.activity, 10));
    }

    @Override
    public void initAdsIfAllowed() {
        setup46 setup46 = this.activity;
        // Order matters here: the && short-circuits, so while ads cannot be requested the
        // initialized flag is left unchanged and a later call can still initialize.
        // getAndSet(true) then lets only one caller through.
        if (setup46.consentInformation.canRequestAds() && !setup46.initialized.getAndSet(true)) {
            MobileAds.initialize(setup46, new SetupInitCallback(10));
        }
    }
}
