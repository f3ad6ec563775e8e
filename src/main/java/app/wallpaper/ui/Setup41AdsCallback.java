/*
 * Links consent events to ad startup for setup41. On a consent update, AdsHelper may show the
 * consent form, with AdInitTask mode 5 passed along.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup41;

public final class Setup41AdsCallback implements app.consent.AdsListener, app.consent.AdInitCallback {

    public final setup41 activity;

    public Setup41AdsCallback(setup41 setup41) {
        this.activity = setup41;
    }

    @Override
    public final void onConsentInfoUpdated() {

        setup41 weakRef = activity;
        int i = setup41.defaultValue;
        app.consent.AdsHelper.showConsentFormIfRequired(weakRef, new AdInitTask(weakRef, 5));
    }

    @Override
    public final void initAdsIfAllowed() {
        
        setup41 weakRef = activity;
        if (weakRef.consentInfo.canRequestAds()) {
            // The busy flag is set by getAndSet(true) and its old value is returned, so
            // initialization starts only when canRequestAds is true and the flag was false.
            if (!weakRef.busy.getAndSet(true)) {
                MobileAds.initialize(weakRef, new SetupInitCallback(5));
            }
        }
    }
}
