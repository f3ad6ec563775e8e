package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup59;

public final class AdsStartupCallbackAlt implements z1.b_2, z1.c {

    public final setup59 activity;

    public AdsStartupCallbackAlt(setup59 activity) {
        this.activity = activity;
    }

    /**
     * The number 24 is passed on unchanged.
     */
    @Override
    public void a() {
        int i = setup59.DEFAULT_VALUE;
        z1.f_2.g(activity, new AdLoadRunnableA(activity, 24));
    }

    @Override
    public void b() {
        setup59 host = this.activity;
        // The && short-circuits, so the flag is set only once the first check passes. getAndSet
        // lets only the first such call reach MobileAds.
        if (host.consentManager.a() && !host.adShownFlag.getAndSet(true)) {
            MobileAds.a(host, new AdInitListener(24));
        }
    }
}
