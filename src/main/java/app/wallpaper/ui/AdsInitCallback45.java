package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup45;

// setup45
public final class AdsInitCallback45 implements z1.b_2, z1.c {

    public final setup45 page;

    public AdsInitCallback45(setup45 page) {

        this.page = page;
    }

    @Override
    public void a() {
        int settingsListIndex = setup45.defaultOption;
        z1.f_2.g(page, new AdLoadRunnableA(page, 9));
    }

    @Override
    public void b() {
        setup45 setup45 = page;

        // Consent is checked before the flag. A call without consent leaves initialized false, so
        // a later call can still reach MobileAds.a.
        if (setup45.consentInformation.a()) {
            if (!setup45.initialized.getAndSet(true)) {
                MobileAds.a(setup45, new AdInitListener(9));
            }
        }
    }
}
