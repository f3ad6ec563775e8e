/*
 * Connects consent updates to ad startup for one setup69 activity, using that activity's
 * consentInfo and ads flag. onConsentInfoUpdated hands the activity and an AdLoadRunnableE to
 * AdsHelper. initAdsIfAllowed starts MobileAds only on the first passing call that finds the ads
 * flag false.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup69;

/**
 * Consent callbacks for setup69. initAdsIfAllowed() starts MobileAds only when consentInfo.canRequestAds() returns true.
 */
public final class AdConsentListener69 implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup69 activity;

    public AdConsentListener69(setup69 setup69) {
        this.activity = setup69;
    }

    @Override
    public void onConsentInfoUpdated() {
        app.consent.AdsHelper.showConsentFormIfRequired(this.activity, new AdLoadRunnableE(this.activity, 5));
    }

    @Override
    public void initAdsIfAllowed() {
        setup69 setup69 = this.activity;
        // Order matters here: the && short-circuits, so while ads cannot be requested the ads flag
        // is left unchanged and a later call can still initialize. getAndSet(true) then lets only
        // one caller through.
        if (setup69.consentInfo.canRequestAds() && !setup69.ads.getAndSet(true)) {
            MobileAds.initialize(setup69, new AdLoadRunnableF(5));
        }
    }
}
