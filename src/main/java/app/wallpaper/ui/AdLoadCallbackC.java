/*
 * Applies the same consent-to-ads wiring to a setup43 activity, using its consentForm object and
 * busy flag. The index 7 goes to both the dismissal task and the init callback.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;
import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup43;

public final class AdLoadCallbackC implements AdsListener, AdInitCallback {
    public final setup43 activity;

    public AdLoadCallbackC(setup43 setup43) {
        this.activity = setup43;
    }

    @Override // app.consent.AdsListener
    public void onConsentInfoUpdated() {
        int ignored = setup43.DEFAULT_FLAG;
        setup43 setup43 = this.activity;
        AdsHelper.showConsentFormIfRequired(setup43, new AdInitTask(setup43, 7));
    }

    @Override // app.consent.AdInitCallback
    public void initAdsIfAllowed() {
        setup43 setup43 = this.activity;
        // busy stays false while ads are refused, because && skips getAndSet. Once it has been
        // claimed, every later call returns without initializing.
        if (setup43.consentForm.canRequestAds() && !setup43.busy.getAndSet(true)) {
            MobileAds.initialize(setup43, new SetupInitCallback(7));
        }
    }
}
