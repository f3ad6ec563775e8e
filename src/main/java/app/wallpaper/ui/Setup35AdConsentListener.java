package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup35;

public final class Setup35AdConsentListener implements z1.b_2, z1.c {
    public final setup35 page;

    public Setup35AdConsentListener(setup35 page) {
        this.page = page;
    }

    @Override
    public void a() {
        int i = setup35.NONE;
        setup35 page = this.page;
        z1.f_2.g(page, new AdInitTask3(page, 28));
    }

    @Override
    public void b() {
        setup35 page = this.page;
        // getAndSet(true) lets the MobileAds call run at most once per page instance, and only
        // while consentInformation.a() is true.
        if (page.consentInformation.a() && !page.pending.getAndSet(true)) {
            MobileAds.a(page, new SetupConstantRunnable(28));
        }
    }
}
