package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup22;

public final class Setup22AdsListener implements z1.b_2, z1.c {
    public final setup22 activity;

    public Setup22AdsListener(setup22 setup22) {
        this.activity = setup22;
    }

    @Override
    public void a() {
        int i = setup22.defaultIndex;
        setup22 setup22 = this.activity;
        z1.f_2.g(setup22, new AdInitTask3(setup22, 14));
    }

    @Override
    public void b() {
        setup22 setup22 = this.activity;
        // && short-circuits, so the flag is only claimed once the consent check passes.
        // getAndSet(true) then admits only the first caller.
        if (setup22.consentInformation.a() && !setup22.loading.getAndSet(true)) {
            MobileAds.a(setup22, new SetupConstantRunnable(14));
        }
    }
}
