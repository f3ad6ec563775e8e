/*
 * Starts ads for a setup55 activity from two consent events. onConsentInfoUpdated defers to
 * AdsHelper's consent form with a dismissal task. initAdsIfAllowed calls MobileAds.initialize
 * right away.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;
import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup55;

/**
 * Consent callbacks for setup55. The index 20 goes to both AdInitTask and SetupInitCallback;
 * change both together.
 */
public final class AdLoadCallbackB implements AdsListener, AdInitCallback {
    public final setup55 activity;

    public AdLoadCallbackB(setup55 setup55) {
        this.activity = setup55;
    }

    @Override // app.consent.AdsListener
    public void onConsentInfoUpdated() {
        int ignored = setup55.DEFAULT_VALUE;
        setup55 setup55 = this.activity;
        AdsHelper.showConsentFormIfRequired(setup55, new AdInitTask(setup55, 20));
    }

    @Override // app.consent.AdInitCallback
    public void initAdsIfAllowed() {
        setup55 setup55 = this.activity;
        // The flag is set only when canRequestAds is true, since && skips getAndSet otherwise.
        // getAndSet returns the old value, so only the first allowed caller gets through and later
        // calls do nothing.
        if (setup55.consentInformation.canRequestAds() && !setup55.isProcessing.getAndSet(true)) {
            MobileAds.initialize(setup55, new SetupInitCallback(20));
        }
    }
}
