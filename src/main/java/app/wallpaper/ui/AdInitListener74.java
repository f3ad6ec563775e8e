package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup74;

/**
 * Listener de inicialización de ads para setup74.
 *
 * Misma estructura que AdInitListener4.
 */
public final class AdInitListener74 implements z1.c, z1.b_2 {

    private final setup74 activity;

    public AdInitListener74(setup74 activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        int defaultValue = setup74.defaultValue;
        setup74 setupVar = activity;
        z1.f_2.g(setupVar, new AdsConsentListener(setupVar, 11));
    }

    @Override
    public void b() {
        setup74 setupVar = activity;
        // Without consent adRequested stays false, so a later call can still initialize.
        if (setupVar.consentInfo.a()) {
            // getAndSet is atomic, so MobileAds.a runs at most once. This class never resets the
            // flag.
            if (!setupVar.adRequested.getAndSet(true)) {
                MobileAds.a(setupVar, new SdkInitCallback(11));
            }
        }
    }
}
