/*
 * Links consent handling to one-time ad setup for a setup62 activity. After consent information
 * updates, AdsHelper is asked to show the consent form if required, with an AdInitTask for the
 * activity; initAdsIfAllowed starts MobileAds only once requests are allowed.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup62;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

public final class MobileAdsInitCallback implements AdsListener, AdInitCallback {
    public final setup62 activity;

    public MobileAdsInitCallback(setup62 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int ignored = setup62.initialValue;
        setup62 activity = this.activity;
        AdsHelper.showConsentFormIfRequired(activity, new AdInitTask(activity, 28));
    }

    @Override
    public void initAdsIfAllowed() {
        setup62 activity = this.activity;
        // The atomic flag makes this run at most once
        if (activity.consentInformation.canRequestAds() && !activity.mobileAdsInitialized.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupInitCallback(28));
        }
    }
}
