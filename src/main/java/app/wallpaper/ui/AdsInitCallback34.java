package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup34;

// setup34
public final class AdsInitCallback34 implements z1.c, z1.b_2 {

    public final setup34 page;

    public AdsInitCallback34(setup34 page) {

        this.page = page;
    }

    @Override
    public void a() {
        int setup34 = page.NONE;
        z1.f_2.g(page, new AdLoadRunnableD(page, 27));
    }

    @Override
    public void b() {
        setup34 setup34 = page;

        if (!setup34.consentInformation.a()) return;
        // getAndSet lets only one caller pass. Consent is checked first, so a failed check leaves
        // pending unset.
        if (setup34.pending.getAndSet(true)) return;

        MobileAds.a(setup34, new AdInitListener2(27));
    }
}
