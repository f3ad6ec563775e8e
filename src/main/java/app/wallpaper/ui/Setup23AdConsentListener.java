package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup23;

public final class Setup23AdConsentListener implements z1.c, z1.b_2 {
    public final setup23 page;

    public Setup23AdConsentListener(setup23 page) {
        this.page = page;
    }

    @Override
    public void a() {
        int i = setup23.ZERO;
        setup23 page = this.page;
        z1.f_2.g(page, new AdInitTask3(page, 15));
    }

    @Override
    public void b() {
        setup23 page = this.page;
        // getAndSet(true) lets the MobileAds call run at most once per page instance, and only
        // while consentInfo.a() is true.
        if (page.consentInfo.a() && !page.adLoading.getAndSet(true)) {
            MobileAds.a(page, new SetupConstantRunnable(15));
        }
    }
}
