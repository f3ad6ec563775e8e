package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup1;

/**
 * Consent callbacks for setup1. b() starts MobileAds at most once.
 */
public final class Setup1AdListener
        implements z1.c,
        z1.b_2 {

    public final setup1 host;

    public Setup1AdListener(setup1 activity) {
        this.host = activity;
    }

    @Override
    public void a() {
        int value = setup1.initialValue;

        z1.f_2.g(
                host,
                new AdInitTask3(host, 0)
        );
    }

    @Override
    public void b() {

        // Does nothing until host.consentInfo.a() reports true.
        if (!host.consentInfo.a()) {
            return;
        }

        // An atomic test-and-set, so even concurrent calls reach MobileAds.a only once.
        if (host.adsInitialized.getAndSet(true)) {
            return;
        }

        MobileAds.a(
                host,
                new SetupConstantRunnable(0)
        );
    }
}
