/*
 * Links consent to ad startup for a setup13 screen: a consent update leads to AdsHelper's consent
 * form check with an AdLoadRunnableD(4), and initAdsIfAllowed starts the MobileAds SDK when
 * consent permits.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup13;

public final class AdsStartupCallbackC implements AdsListener, AdInitCallback {

    public final setup13 activity;

    public AdsStartupCallbackC(setup13 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int token = setup13.DEFAULT_VALUE;
        AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 4));
    }

    @Override
    public void initAdsIfAllowed() {
        setup13 host = this.activity;
        // Because && short-circuits, adShownFlag changes only when ads may be requested;
        // getAndSet(true) then lets just the caller that finds it false run initialize.
        if (host.consentManager.canRequestAds() && !host.adShownFlag.getAndSet(true)) {
            MobileAds.initialize(host, new SetupConstantRunnable(4));
        }
    }
}
