package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup74;

/**
 * Listener de inicialización de ads para setup74.
 *
 * Misma estructura que AdInitListener4.
 */
public final class AdInitListener74 implements app.consent.AdsListener, app.consent.AdInitCallback {

    private final setup74 activity;

    public AdInitListener74(setup74 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int defaultValue = setup74.ZERO;
        setup74 setupVar = activity;
        app.consent.AdsHelper.showConsentFormIfRequired(setupVar, new AdLoadRunnableE(setupVar, 11));
    }

    @Override
    public void initAdsIfAllowed() {
        setup74 setupVar = activity;
        // Without consent adRequested stays false, so a later call can still initialize.
        if (setupVar.consentInfo.canRequestAds()) {
            // getAndSet is atomic, so MobileAds.initialize runs at most once. This class never resets the
            // flag.
            if (!setupVar.adRequested.getAndSet(true)) {
                MobileAds.initialize(setupVar, new AdLoadRunnableF(11));
            }
        }
    }
}
