/*
 * Links consent handling to one-time ad setup for a setup16 activity. When consent information
 * updates, AdsHelper is asked to show the consent form if required, given an AdLoadRunnableD;
 * initAdsIfAllowed starts MobileAds only when requests are allowed.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup16;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

public final class MobileAdsInitCallbackB implements AdInitCallback, AdsListener {
    public final setup16 activity;

    public MobileAdsInitCallbackB(setup16 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int ignored = setup16.initialValue;
        setup16 activity = this.activity;
        AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 7));
    }

    @Override
    public void initAdsIfAllowed() {
        setup16 activity = this.activity;
        // The atomic flag makes this run at most once
        if (activity.consentInformation.canRequestAds() && !activity.adInProgress.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupConstantRunnable(7));
        }
    }
}
