package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup69;

/**
 * Consent callbacks for setup69. b() starts MobileAds only when consentInfo.a() returns true.
 */
public final class AdConsentListener69 implements z1.b_2, z1.c {
    public final setup69 activity;

    public AdConsentListener69(setup69 setup69) {
        this.activity = setup69;
    }

    @Override
    public void a() {
        z1.f_2.g(this.activity, new AdLoadRunnableE(this.activity, 5));
    }

    @Override
    public void b() {
        setup69 setup69 = this.activity;
        // getAndSet(true) lets only the first passing call start MobileAds. Repeat calls skip it.
        if (setup69.consentInfo.a() && !setup69.adsStarted.getAndSet(true)) {
            MobileAds.a(setup69, new AdLoadRunnableF(5));
        }
    }
}
