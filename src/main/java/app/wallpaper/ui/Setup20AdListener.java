package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup20;

/**
 * Consent callbacks for setup20, using index 12 for both tasks.
 */
public final class Setup20AdListener implements z1.b_2, z1.c {

    public final setup20 host;

    public Setup20AdListener(setup20 activity) {
        host = activity;
    }

    @Override
    public void a() {
        int value = setup20.defaultIndex;
        z1.f_2.g(host, new AdInitTask3(host, 12));
    }

    @Override
    public void b() {
        // Nothing starts until consentInformation.a() is true.
        if (!host.consentInformation.a()) {
            return;
        }

        // getAndSet(true) lets only the first call through, even across threads.
        if (host.loading.getAndSet(true)) {
            return;
        }

        MobileAds.a(host, new SetupConstantRunnable(12));
    }
}
