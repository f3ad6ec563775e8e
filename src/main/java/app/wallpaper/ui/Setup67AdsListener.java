package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup67;

/**
 * Only a() and b() are implemented here, and both act on the activity passed in.
 */
public final class Setup67AdsListener implements z1.b_2, z1.c {
    public final setup67 activity;

    public Setup67AdsListener(setup67 setup67) {
        this.activity = setup67;
    }

    @Override
    public void a() {
        int i = setup67.initialIndex;
        setup67 setup67 = this.activity;
        z1.f_2.g(setup67, new AdInitTask2(setup67, 3));
    }

    @Override
    public void b() {
        setup67 setup67 = this.activity;
        // && short-circuits, so the flag is only claimed once the consent check passes.
        // getAndSet(true) then admits only the first caller.
        if (setup67.consentInfo.a() && !setup67.adsStarted.getAndSet(true)) {
            MobileAds.a(setup67, new AdDismissHandler(3));
        }
    }
}
