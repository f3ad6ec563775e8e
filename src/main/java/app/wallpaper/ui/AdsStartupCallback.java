package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup12;

public final class AdsStartupCallback implements z1.c, z1.b_2 {

    public final setup12 activity;

    public AdsStartupCallback(setup12 activity) {
        this.activity = activity;
    }

    /**
     * The number 3 is passed on unchanged.
     */
    @Override
    public void a() {
        int token = setup12.DEFAULT_VALUE;
        z1.f_2.g(activity, new AdLoadRunnableD(activity, 3));
    }

    @Override
    public void b() {
        setup12 host = this.activity;
        // Short-circuit: the flag is untouched while the first check fails. getAndSet then lets
        // only one call run the MobileAds step.
        if (host.consentManager.a() && !host.adShownFlag.getAndSet(true)) {
            MobileAds.a(host, new AdInitListener2(3));
        }
    }
}
