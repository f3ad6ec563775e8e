package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup52;
import z1.b_2;
import z1.c;
import z1.f_2;

public final class AdInitListenerB implements b_2, c {
    public final setup52 activity;

    public AdInitListenerB(setup52 hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void b() {
        setup52 activity = this.activity;
        // Because && short-circuits, the flag is set only once consent passes. getAndSet then lets
        // at most one call reach MobileAds.
        if (activity.consentInfo.a() && !activity.requestInFlight.getAndSet(true)) {
            MobileAds.a(activity, new SetupInitCallback(17));
        }
    }

    @Override
    public void a() {
        int i = setup52.defaultFlag;
        setup52 activity = this.activity;
        f_2.g(activity, new AdInitTask(activity, 17));
    }
}
