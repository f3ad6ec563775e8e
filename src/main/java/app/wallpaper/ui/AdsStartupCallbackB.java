/*
 * Links consent to ad startup for a setup36 screen: a consent update leads to AdsHelper's consent
 * form check with an AdLoadRunnableD(29), and initAdsIfAllowed starts MobileAds when consent
 * permits.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup36;

public final class AdsStartupCallbackB implements app.consent.AdsListener, app.consent.AdInitCallback {

    public final setup36 activity;

    public AdsStartupCallbackB(setup36 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup36.NONE;
        app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 29));
    }

    @Override
    public void initAdsIfAllowed() {
        setup36 host = this.activity;
        // && short-circuits, so pending changes only when ads may be requested; getAndSet(true)
        // lets just the caller that finds it false run initialize.
        if (host.consentInformation.canRequestAds() && !host.pending.getAndSet(true)) {
            MobileAds.initialize(host, new SetupConstantRunnable(29));
        }
    }
}
