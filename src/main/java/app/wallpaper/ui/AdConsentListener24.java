/*
 * Connects consent updates to ad startup for one setup24 activity, using that activity's
 * consentInfo and adLoading flag. onConsentInfoUpdated hands the activity and an AdLoadRunnableD
 * to AdsHelper. initAdsIfAllowed starts MobileAds only on the first passing call that finds
 * adLoading false.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup24;

/**
 * Consent callbacks for setup24. initAdsIfAllowed() starts MobileAds only when consentInfo.canRequestAds() returns true.
 */
public final class AdConsentListener24 implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup24 activity;

    public AdConsentListener24(setup24 setup24) {
        this.activity = setup24;
    }

    @Override
    public void onConsentInfoUpdated() {
        app.consent.AdsHelper.showConsentFormIfRequired(this.activity, new AdLoadRunnableD(this.activity, 16));
    }

    @Override
    public void initAdsIfAllowed() {
        setup24 setup24 = this.activity;
        // Order matters here: the && short-circuits, so while ads cannot be requested adLoading is
        // left unchanged and a later call can still initialize. getAndSet(true) then lets only one
        // caller through.
        if (setup24.consentInfo.canRequestAds() && !setup24.adLoading.getAndSet(true)) {
            MobileAds.initialize(setup24, new SetupConstantRunnable(16));
        }
    }
}
