/*
 * Bridges consent events for a setup17 page to ad setup. A consent update shows the form when
 * required, and a separate call starts the MobileAds SDK once consent allows ad requests.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup17;

public final class Setup17MobileAdsInit implements AdsListener, AdInitCallback {
    
    public final setup17 page;
    
    public Setup17MobileAdsInit(setup17 page) {
        this.page = page;
    }
    
    @Override
    public void onConsentInfoUpdated() {
        int mode = setup17.initialValue;
        setup17 activity = page;
        AdsHelper.showConsentFormIfRequired(activity, new AdLoadRunnableD(activity, 8));
    }
    
    @Override
    public void initAdsIfAllowed() {
        setup17 activity = page;
        // getAndSet keeps the SDK from being initialized more than once
        if (activity.consentInformation.canRequestAds() && !activity.adInProgress.getAndSet(true)) {
            MobileAds.initialize(activity, new SetupConstantRunnable(8));
        }
    }
}
