package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup42;

/**
 * Consent callbacks for setup42, using index 6 for both tasks.
 */
public final class Setup42AdListener implements z1.c, z1.b_2 {

    public final setup42 host;

    public Setup42AdListener(setup42 activity) {
        this.host = activity;
    }

    @Override
    public void a() {
        int input = setup42.DEFAULT_FLAG;
        z1.f_2.g(host, new AdInitTask(host, 6));
    }

    @Override
    public void b() {
        if (!host.consentForm.a()) {
            return;
        }

        // Atomic test-and-set. The first caller gets false and continues, and every later caller
        // returns.
        boolean before = host.busy.getAndSet(true);
        if (before) {
            return;
        }

        MobileAds.a(host, new SetupInitCallback(6));
    }
}
