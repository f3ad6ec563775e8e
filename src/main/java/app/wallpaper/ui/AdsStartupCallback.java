/*
 * Links consent to ad startup for a setup12 screen: a consent update leads to AdsHelper's consent
 * form check with an AdLoadRunnableD(3), and initAdsIfAllowed starts the MobileAds SDK when
 * consent permits.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup12;

public final class AdsStartupCallback implements AdsListener, AdInitCallback {

    public final setup12 activity;

    public AdsStartupCallback(setup12 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int token = setup12.DEFAULT_VALUE;
        AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 3));
    }

    @Override
    public void initAdsIfAllowed() {
        setup12 host = this.activity;
        // Because && short-circuits, adShownFlag changes only when ads may be requested;
        // getAndSet(true) then lets just the caller that finds it false run initialize.
        if (host.consentManager.canRequestAds() && !host.adShownFlag.getAndSet(true)) {
            MobileAds.initialize(host, new SetupConstantRunnable(3));
        }
    }
}
