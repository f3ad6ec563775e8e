/*
 * Links consent events to ad startup for setup30. A consent update asks AdsHelper to show the
 * consent form if required, passing AdLoadRunnableD with mode 23.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup30;

public final class Setup30AdsCallback implements app.consent.AdsListener, app.consent.AdInitCallback {

    public final setup30 activity;

    public Setup30AdsCallback(setup30 setup30) {
        this.activity = setup30;
    }

    @Override
    public final void onConsentInfoUpdated() {

        setup30 weakRef = activity;
        int i = setup30.NO_FLAG;
        app.consent.AdsHelper.showConsentFormIfRequired(weakRef, new AdLoadRunnableD(weakRef, 23));
    }

    @Override
    public final void initAdsIfAllowed() {
        
        setup30 weakRef = activity;
        if (weakRef.consentInformation.canRequestAds()) {
            // getAndSet(true) returns the old value and leaves the flag true, so
            // MobileAds.initialize runs only for a caller that finds it false, and only once
            // canRequestAds allows it.
            if (!weakRef.adsInitialized.getAndSet(true)) {
                MobileAds.initialize(weakRef, new SetupConstantRunnable(23));
            }
        }
    }
}
