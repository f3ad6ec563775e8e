/*
 * Connects consent callbacks to a setup10 activity: once consent info is updated, the activity and
 * an AdLoadRunnableD built from it are handed to AdsHelper.showConsentFormIfRequired, and the
 * Mobile Ads SDK is started at most once, only after consent allows requests.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup10;

/**
 * Only onConsentInfoUpdated() and initAdsIfAllowed() are implemented here, and both act on the
 * activity passed in.
 */
public final class Setup10AdsListener implements AdsListener, AdInitCallback {
    public final setup10 activity;

    public Setup10AdsListener(setup10 setup10) {
        this.activity = setup10;
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup10.initialValue;
        setup10 setup10 = this.activity;
        AdsHelper.showConsentFormIfRequired(setup10, new AdLoadRunnableD(setup10, 1));
    }

    @Override
    public void initAdsIfAllowed() {
        setup10 setup10 = this.activity;
        // Because of the short-circuit, getAndSet runs only when canRequestAds() is true, so a
        // refused call leaves adsInitialized false and a later call can still start the SDK; among
        // allowed calls, only the first sees false and goes on.
        if (setup10.consentInfo.canRequestAds() && !setup10.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(setup10, new SetupConstantRunnable(1));
        }
    }
}
