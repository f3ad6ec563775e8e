package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup10;

/**
 * Only a() and b() are implemented here, and both act on the activity passed in.
 */
public final class Setup10AdsListener implements z1.c, z1.b_2 {
    public final setup10 activity;

    public Setup10AdsListener(setup10 setup10) {
        this.activity = setup10;
    }

    @Override
    public void a() {
        int i = setup10.initialValue;
        setup10 setup10 = this.activity;
        z1.f_2.g(setup10, new AdInitTask3(setup10, 1));
    }

    @Override
    public void b() {
        setup10 setup10 = this.activity;
        // && short-circuits, so the flag is only claimed once the consent check passes.
        // getAndSet(true) then admits only the first caller.
        if (setup10.consentInfo.a() && !setup10.adsInitialized.getAndSet(true)) {
            MobileAds.a(setup10, new SetupConstantRunnable(1));
        }
    }
}
