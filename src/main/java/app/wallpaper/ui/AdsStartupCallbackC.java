package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup13;

public final class AdsStartupCallbackC implements z1.b_2, z1.c {

    public final setup13 activity;

    public AdsStartupCallbackC(setup13 activity) {
        this.activity = activity;
    }

    /**
     * The number 4 is passed on unchanged.
     */
    @Override
    public void a() {
        int token = setup13.DEFAULT_VALUE;
        z1.f_2.g(activity, new AdLoadRunnableD(activity, 4));
    }

    @Override
    public void b() {
        setup13 host = this.activity;
        // The flag is only set once the first check passes, because && short-circuits. getAndSet
        // then allows a single MobileAds call.
        if (host.consentManager.a() && !host.adShownFlag.getAndSet(true)) {
            MobileAds.a(host, new AdInitListener2(4));
        }
    }
}
