package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup33;

public final class Setup33AdsListener implements z1.c, z1.b_2 {
    public final setup33 activity;

    public Setup33AdsListener(setup33 setup33) {
        this.activity = setup33;
    }

    @Override
    public void a() {
        int i = setup33.ZERO;
        setup33 setup33 = this.activity;
        z1.f_2.g(setup33, new AdInitTask3(setup33, 26));
    }

    @Override
    public void b() {
        setup33 setup33 = this.activity;
        // && short-circuits, so the flag is only claimed once the consent check passes.
        // getAndSet(true) then admits only the first caller.
        if (setup33.consentInformation.a() && !setup33.isLoading.getAndSet(true)) {
            MobileAds.a(setup33, new SetupConstantRunnable(26));
        }
    }
}
