package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup4;

/**
 * Listener de inicialización de ads para setup4.
 *
 * {@code initAdsIfAllowed()} inicializa MobileAds una sola vez, y solo si {@code consentInfo.canRequestAds()} lo permite.
 */
public final class AdInitListener4 implements app.consent.AdsListener, app.consent.AdInitCallback {

    private final setup4 activity;

    public AdInitListener4(setup4 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int defaultValue = setup4.defaultValue;
        setup4 setupVar = activity;
        app.consent.AdsHelper.showConsentFormIfRequired(setupVar, new AdInitTask(setupVar, 3));
    }

    @Override
    public void initAdsIfAllowed() {
        setup4 setupVar = activity;
        // Without consent the flag stays false, so a later call can still initialize.
        if (setupVar.consentInfo.canRequestAds()) {
            // Solo se inicializa una vez.
            if (!setupVar.busy.getAndSet(true)) {
                MobileAds.initialize(setupVar, new SetupInitCallback(3));
            }
        }
    }
}
