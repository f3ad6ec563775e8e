/*
 * Links consent to ad startup for a setup59 screen: a consent update leads to AdsHelper's consent
 * form check with an AdInitTask(24), and initAdsIfAllowed starts MobileAds when consent permits.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup59;

public final class AdsStartupCallbackAlt implements app.consent.AdInitCallback, app.consent.AdsListener {

    public final setup59 activity;

    public AdsStartupCallbackAlt(setup59 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup59.NONE;
        app.consent.AdsHelper.showConsentFormIfRequired(activity, new AdInitTask(activity, 24));
    }

    @Override
    public void initAdsIfAllowed() {
        setup59 host = this.activity;
        // && short-circuits, so started changes only when ads may be requested; getAndSet(true)
        // lets just the caller that finds it false initialize the SDK.
        if (host.consentInformation.canRequestAds() && !host.started.getAndSet(true)) {
            MobileAds.initialize(host, new SetupInitCallback(24));
        }
    }
}
