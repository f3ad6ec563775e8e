package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup63;

/**
 * Listener de inicialización de ads para setup63.
 *
 * Misma estructura que AdInitListener4.
 */
public final class AdInitListener63 implements app.consent.AdsListener, app.consent.AdInitCallback {

    private final setup63 activity;

    public AdInitListener63(setup63 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int initialValue = setup63.initialValue;
        setup63 setupVar = activity;
        app.consent.AdsHelper.showConsentFormIfRequired(setupVar, new AdInitTask(setupVar, 29));
    }

    @Override
    public void initAdsIfAllowed() {
        setup63 setupVar = activity;
        // Without consent the flag is untouched, so a later call may still initialize.
        if (setupVar.consentInformation.canRequestAds()) {
            // getAndSet is atomic, so MobileAds.initialize runs at most once. The flag is never reset here.
            if (!setupVar.mobileAdsInitialized.getAndSet(true)) {
                MobileAds.initialize(setupVar, new SetupInitCallback(29));
            }
        }
    }
}
