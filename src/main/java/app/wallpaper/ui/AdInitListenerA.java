package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup3;
import z1.b_2;
import z1.c;
import z1.f_2;

public final class AdInitListenerA implements b_2, c {
    public final setup3 activity;

    public AdInitListenerA(setup3 hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void b() {
        setup3 activity = this.activity;
        // Because && short-circuits, the flag is set only once consent passes. getAndSet then lets
        // at most one call reach MobileAds.
        if (activity.consentInformation.a() && !activity.adsInitialized.getAndSet(true)) {
            MobileAds.a(activity, new SetupConstantRunnable(22));
        }
    }

    @Override
    public void a() {
        int i = setup3.NO_FLAG;
        setup3 activity = this.activity;
        f_2.g(activity, new AdInitTask3(activity, 22));
    }
}
