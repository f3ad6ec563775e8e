package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup36;

public final class AdsStartupCallbackB implements z1.c, z1.b_2 {

    public final setup36 activity;

    public AdsStartupCallbackB(setup36 activity) {
        this.activity = activity;
    }

    /**
     * The number 29 is passed on unchanged.
     */
    @Override
    public void a() {
        int i = setup36.NONE;
        z1.f_2.g(activity, new AdLoadRunnableD(activity, 29));
    }

    @Override
    public void b() {
        setup36 host = this.activity;
        // If the first check is false, && skips getAndSet, so pending stays clear. Once set, later
        // calls skip MobileAds.
        if (host.consentInformation.a() && !host.pending.getAndSet(true)) {
            MobileAds.a(host, new AdInitListener2(29));
        }
    }
}
