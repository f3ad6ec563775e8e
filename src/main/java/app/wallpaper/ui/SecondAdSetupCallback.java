package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup70;

public final class SecondAdSetupCallback implements z1.b_2, z1.c {

    public final setup70 activity;

    public SecondAdSetupCallback(setup70 setup70) {
        this.activity = setup70;
    }

    @Override
    public void a() {
        int i = setup70.defaultValue;
        z1.f_2.g(this.activity, new AdInitTask2(this.activity, 7));
    }

    @Override
    public void b() {
        setup70 setup70 = this.activity;
        // adShowing is claimed atomically, and only after the consent check passes, so MobileAds.a
        // runs at most once per activity.
        if (setup70.consentInformation.a() && !setup70.adShowing.getAndSet(true)) {
            MobileAds.a(setup70, new AdDismissHandler(7));
        }
    }
}
