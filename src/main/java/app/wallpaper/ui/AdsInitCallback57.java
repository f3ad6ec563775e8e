package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup57;

// setup57
public final class AdsInitCallback57 implements z1.b_2, z1.c {

    public final setup57 page;

    public AdsInitCallback57(setup57 page) {

        this.page = page;
    }

    @Override
    public void a() {
        int settingsListIndex = setup57.defaultFlags;
        z1.f_2.g(page, new AdLoadRunnableA(page, 22));
    }

    @Override
    public void b() {
        setup57 setup57 = page;

        // Consent is checked before the flag. A call without consent leaves initialized false, so
        // a later call can still reach MobileAds.a.
        if (setup57.consentInformation.a()) {
            if (!setup57.initialized.getAndSet(true)) {
                MobileAds.a(setup57, new AdInitListener(22));
            }
        }
    }
}
