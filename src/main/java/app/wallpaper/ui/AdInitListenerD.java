package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup18;
import z1.b_2;
import z1.c;
import z1.f_2;

public final class AdInitListenerD implements c, b_2 {
    public final setup18 activity;

    public AdInitListenerD(setup18 hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void a() {
        int n = setup18.NO_FLAGS;
        setup18 activity = this.activity;
        f_2.g(activity, new AdInitTask3(activity, 9));
    }

    @Override
    public void b() {
        setup18 activity = this.activity;
        // Because && short-circuits, the flag is set only once consent passes. getAndSet then lets
        // at most one call reach MobileAds.
        if (activity.consentManager.a() && !activity.isStarted.getAndSet(true)) {
            MobileAds.a(activity, new SetupConstantRunnable(9));
        }
    }
}
