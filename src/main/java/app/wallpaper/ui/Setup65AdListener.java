package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup65;

/**
 * Consent callbacks for setup65. a() passes AdInitTask2 with index 1 to z1.f_2.g. b() starts ad
 * setup once.
 */
public final class Setup65AdListener
        implements z1.b_2,
        z1.c {

    public final setup65 host;

    public Setup65AdListener(setup65 activity) {
        this.host = activity;
    }

    @Override
    public void a() {
        int flag = setup65.DEFAULT_FLAG;

        z1.f_2.g(
                host,
                new AdInitTask2(host, 1)
        );
    }

    @Override
    public void b() {
        boolean error = true;

        if (host.consentInformation.a()) {
            // getAndSet returns the previous value. Only the first call after consent sees false
            // and proceeds.
            if (!host.fetchInProgress.getAndSet(error)) {
                MobileAds.a(
                        host,
                        new AdDismissHandler(1)
                );
            }
        }
    }
}
