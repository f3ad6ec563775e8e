package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup11;

public final class Setup11AdConsentListener implements z1.b_2, z1.c {
    public final setup11 page;

    public Setup11AdConsentListener(setup11 page) {
        this.page = page;
    }

    @Override
    public final void a() {
        setup11 page = this.page;
        int i = setup11.initialValue;
        z1.f_2.g(page, new AdInitTask3(page, 2));
    }

    @Override
    public final void b() {
        setup11 page = this.page;
        // getAndSet(true) lets the MobileAds call run at most once per page instance, and only
        // while consentInfo.a() is true.
        if (page.consentInfo.a() && !page.adsInitialized.getAndSet(true)) {
            MobileAds.a(page, new SetupConstantRunnable(2));
        }
    }
}
