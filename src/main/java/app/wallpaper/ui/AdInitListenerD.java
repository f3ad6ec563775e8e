/*
 * Handles consent updates and ad start-up for setup18. onConsentInfoUpdated sends the activity to
 * AdsHelper's consent-form check, and initAdsIfAllowed starts MobileAds a single time once consent
 * allows it.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup18;

public final class AdInitListenerD implements AdsListener, AdInitCallback {
    public final setup18 activity;

    public AdInitListenerD(setup18 hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int n = setup18.NO_FLAGS;
        setup18 activity = this.activity;
        AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 9));
    }

    @Override
    public void initAdsIfAllowed() {
        setup18 activity = this.activity;
        // isStarted is set only when consentManager allows ads. That keeps a denied check from
        // marking start-up as done, while getAndSet lets at most one allowed call reach
        // initialize.
        if (activity.consentManager.canRequestAds() && !activity.isStarted.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupConstantRunnable(9));
        }
    }
}
