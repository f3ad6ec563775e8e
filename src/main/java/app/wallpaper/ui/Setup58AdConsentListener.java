package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup58;

public final class Setup58AdConsentListener implements z1.b_2, z1.c {
    public final setup58 page;

    public Setup58AdConsentListener(setup58 page) {
        this.page = page;
    }

    @Override
    public final void a() {
        setup58 page = this.page;
        int i = setup58.defaultFlags;
        z1.f_2.g(page, new AdInitTask(page, 23));
    }

    @Override
    public final void b() {
        setup58 page = this.page;
        // getAndSet(true) lets the MobileAds call run at most once per page instance, and only
        // while consentInformation.a() is true.
        if (page.consentInformation.a() && !page.initialized.getAndSet(true)) {
            MobileAds.a(page, new SetupInitCallback(23));
        }
    }
}
