/*
 * Ties the consent form and ad start-up together for setup40. A consent update goes to AdsHelper
 * with the activity, and initAdsIfAllowed starts MobileAds once consent permits it.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup40;
import app.consent.AdInitCallback;
import app.consent.AdsListener;
import app.consent.AdsHelper;

public final class AdInitListenerE implements AdsListener, AdInitCallback {
    public final setup40 activity;

    public AdInitListenerE(setup40 hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int n = setup40.defaultValue;
        setup40 activity = this.activity;
        AdsHelper.showConsentFormIfRequired(activity, new AdInitTask(activity, 4));
    }

    @Override
    public void initAdsIfAllowed() {
        setup40 activity = this.activity;
        // busy is flipped only after canRequestAds returns true, so calls made without consent
        // consume nothing. The atomic getAndSet lets just one allowed call go on to initialize.
        if (activity.consentInfo.canRequestAds() && !activity.busy.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupInitCallback(4));
        }
    }
}
