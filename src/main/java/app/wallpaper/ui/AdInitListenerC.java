/*
 * Links consent updates with ad start-up for setup64. After a consent update, AdsHelper may show
 * the consent form for the activity, and initAdsIfAllowed starts MobileAds once consent lets ads
 * be requested.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup64;
import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

public final class AdInitListenerC implements AdsListener, AdInitCallback {
    public final setup64 activity;

    public AdInitListenerC(setup64 hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int n = setup64.DEFAULT_VALUE;
        setup64 activity = this.activity;
        AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableE(activity, 0));
    }

    @Override
    public void initAdsIfAllowed() {
        setup64 activity = this.activity;
        // Short-circuit order matters here: fetchInProgress is flipped only after canRequestAds
        // passes. A call made before consent therefore leaves the flag untouched, and the next
        // allowed call still initializes.
        if (activity.consentInformation.canRequestAds() && !activity.fetchInProgress.getAndSet(true)) {
            MobileAds.initialize(activity, new AdLoadRunnableF(0));
        }
    }
}
