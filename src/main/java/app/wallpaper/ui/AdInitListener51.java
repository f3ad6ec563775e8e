package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup51;

/**
 * Listener de inicialización de ads para setup51.
 *
 * El flag {@code requestInFlight} (AtomicBoolean en {@code setup51}) evita llamar
 * a {@code MobileAds.initialize()} más de una vez.
 */
public final class AdInitListener51 implements app.consent.AdsListener, app.consent.AdInitCallback {

    private final setup51 activity;

    public AdInitListener51(setup51 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int defaultFlag = setup51.defaultFlag;
        setup51 setupVar = activity;
        app.consent.AdsHelper.showConsentFormIfRequired(setupVar, new AdInitTask(setupVar, 16));
    }

    @Override
    public void initAdsIfAllowed() {
        setup51 setupVar = activity;
        // Without consent requestInFlight is left unset, so a later call can still proceed.
        if (setupVar.consentInfo.canRequestAds()) {
            // getAndSet returns the old value atomically, so only one caller ever reaches
            // MobileAds.initialize. This class never clears the flag.
            if (!setupVar.requestInFlight.getAndSet(true)) {
                MobileAds.initialize(setupVar, new SetupInitCallback(16));
            }
        }
    }
}
