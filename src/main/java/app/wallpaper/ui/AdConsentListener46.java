package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup46;

/**
 * Consent callbacks for setup46. b() starts MobileAds only when consentInformation.a() returns
 * true.
 */
public final class AdConsentListener46 implements z1.b_2, z1.c {
    public final setup46 activity;

    public AdConsentListener46(setup46 setup46) {
        this.activity = setup46;
    }

    @Override
    public void a() {
        z1.f_2.g(this.activity, new AdLoadRunnableA(this.activity, 10));
    }

    @Override
    public void b() {
        setup46 setup46 = this.activity;
        // getAndSet(true) lets only the first passing call start MobileAds. Repeat calls skip it.
        if (setup46.consentInformation.a() && !setup46.initialized.getAndSet(true)) {
            MobileAds.a(setup46, new AdInitListener(10));
        }
    }
}
