package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup40;
import z1.b_2;
import z1.c;
import z1.f_2;

public final class AdInitListenerE implements c, b_2 {
    public final setup40 activity;

    public AdInitListenerE(setup40 hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void a() {
        int n = setup40.defaultValue;
        setup40 activity = this.activity;
        f_2.g(activity, new AdInitTask(activity, 4));
    }

    @Override
    public void b() {
        setup40 activity = this.activity;
        // Because && short-circuits, the busy flag is set only once consent passes. getAndSet then
        // lets at most one call reach MobileAds.
        if (activity.consentInfo.a() && !activity.busy.getAndSet(true)) {
            MobileAds.a(activity, new SetupInitCallback(4));
        }
    }
}
