package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup68;

public final class Setup68AdConsentListener implements z1.c, z1.b_2 {
    public final setup68 page;

    public Setup68AdConsentListener(setup68 page) {
        this.page = page;
    }

    @Override
    public final void a() {
        setup68 page = this.page;
        int i = setup68.initialIndex;
        z1.f_2.g(page, new ConsentFormTask(page, 4));
    }

    @Override
    public final void b() {
        setup68 page = this.page;
        // getAndSet(true) lets the MobileAds call run at most once per page instance, and only
        // while consentInfo.a() is true.
        if (page.consentInfo.a() && !page.adsStarted.getAndSet(true)) {
            MobileAds.a(page, new AdsInitListener(4));
        }
    }
}
