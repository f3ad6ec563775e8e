package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup24;

/**
 * Consent callbacks for setup24. b() starts MobileAds only when consentInfo.a() returns true.
 */
public final class AdConsentListener24 implements z1.b_2, z1.c {
    public final setup24 activity;

    public AdConsentListener24(setup24 setup24) {
        this.activity = setup24;
    }

    @Override
    public void a() {
        z1.f_2.g(this.activity, new AdLoadRunnableD(this.activity, 16));
    }

    @Override
    public void b() {
        setup24 setup24 = this.activity;
        // getAndSet(true) lets only the first passing call start MobileAds. Repeat calls skip it.
        if (setup24.consentInfo.a() && !setup24.adLoading.getAndSet(true)) {
            MobileAds.a(setup24, new AdInitListener2(16));
        }
    }
}
