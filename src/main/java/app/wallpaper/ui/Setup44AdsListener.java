package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup44;

public final class Setup44AdsListener implements z1.b_2, z1.c {
    public final setup44 activity;

    public Setup44AdsListener(setup44 setup44) {
        this.activity = setup44;
    }

    @Override
    public void a() {
        int i = setup44.DEFAULT_FLAG;
        setup44 setup44 = this.activity;
        z1.f_2.g(setup44, new AdInitTask(setup44, 8));
    }

    @Override
    public void b() {
        setup44 setup44 = this.activity;
        // && short-circuits, so the flag is only claimed once the consent check passes.
        // getAndSet(true) then admits only the first caller.
        if (setup44.consentForm.a() && !setup44.busy.getAndSet(true)) {
            MobileAds.a(setup44, new SetupInitCallback(8));
        }
    }
}
