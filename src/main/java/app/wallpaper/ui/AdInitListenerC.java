package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup64;
import z1.b_2;
import z1.c;
import z1.f_2;

public final class AdInitListenerC implements b_2, c {
    public final setup64 activity;

    public AdInitListenerC(setup64 hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void a() {
        int n = setup64.DEFAULT_FLAG;
        setup64 activity = this.activity;
        f_2.g(activity, new AdInitTask2(activity, 0));
    }

    @Override
    public void b() {
        setup64 activity = this.activity;
        // Because && short-circuits, the flag is set only once consent passes. getAndSet then lets
        // at most one call reach MobileAds.
        if (activity.consentInformation.a() && !activity.fetchInProgress.getAndSet(true)) {
            MobileAds.a(activity, new AdDismissHandler(0));
        }
    }
}
