/*
 * Connects consent handling to ad start-up for the setup3 activity. onConsentInfoUpdated passes
 * the activity to AdsHelper.showConsentFormIfRequired, and initAdsIfAllowed starts MobileAds at
 * most once for this activity.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup3;

public final class AdInitListenerA implements AdsListener, AdInitCallback {
    public final setup3 activity;

    public AdInitListenerA(setup3 hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void initAdsIfAllowed() {
        setup3 activity = this.activity;
        // The && means getAndSet runs only after canRequestAds returns true, so a refused check
        // never uses up the one-time adsInitialized flag and a later call can still start ads.
        if (activity.consentInformation.canRequestAds() && !activity.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupConstantRunnable(22));
        }
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup3.NO_FLAG;
        setup3 activity = this.activity;
        AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 22));
    }
}
