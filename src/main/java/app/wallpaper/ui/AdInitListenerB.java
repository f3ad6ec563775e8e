/*
 * Joins the consent step and ad start-up for setup52. onConsentInfoUpdated hands the activity to
 * AdsHelper's consent-form call, and initAdsIfAllowed calls MobileAds.initialize no more than once
 * per activity.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup52;
import app.consent.AdInitCallback;
import app.consent.AdsListener;
import app.consent.AdsHelper;

public final class AdInitListenerB implements AdInitCallback, AdsListener {
    public final setup52 activity;

    public AdInitListenerB(setup52 hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void initAdsIfAllowed() {
        setup52 activity = this.activity;
        // getAndSet is reached only when canRequestAds is true, so requestInFlight stays false
        // while consent is missing, and only the first allowed call goes on to initialize.
        if (activity.consentInfo.canRequestAds() && !activity.requestInFlight.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupInitCallback(17));
        }
    }

    @Override
    public void onConsentInfoUpdated() {
        int i = setup52.defaultFlag;
        setup52 activity = this.activity;
        AdsHelper.showConsentFormIfRequired(activity, new AdInitTask(activity, 17));
    }
}
