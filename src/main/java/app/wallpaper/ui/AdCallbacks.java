package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup19;

/**
 * Consent callbacks for setup19.
 */
public final class AdCallbacks implements z1.b_2, z1.c {
    public final setup19 owner;

    public AdCallbacks(setup19 owner) {
        this.owner = owner;
    }

    @Override
    public void b() {
        // Only the first call after consent finds isStarted false and starts the SDK.
        if (owner.consentManager.a() && !owner.isStarted.getAndSet(true))
            MobileAds.a(owner, new AdInitListener2(10));
    }

    @Override
    public void a() {
        int n = setup19.NO_FLAGS;
        z1.f_2.g(owner, new AdLoadRunnableD(owner, 10));
    }
}
