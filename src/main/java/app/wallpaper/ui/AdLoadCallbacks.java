package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup8;

/**
 * Consent callbacks for setup8.
 */
public final class AdLoadCallbacks implements z1.c, z1.b_2 {
    public final setup8 owner;

    public AdLoadCallbacks(setup8 owner) {
        this.owner = owner;
    }

    @Override
    public void b() {
        // Uses the same guard and flag as AdLoadRunnableE case 12, so the SDK starts only once
        // between the two paths.
        if (owner.consentInformation.a() && !owner.adLoadInProgress.getAndSet(true))
            MobileAds.a(owner, new AdLoadRunnableF(12));
    }

    @Override
    public void a() {
        int idx = setup8.initialValue;
        // 12 is AdLoadRunnableE's setup8 mode; any other mode would fail its cast.
        z1.f_2.g(owner, new AdLoadRunnableE(owner, 12));
    }
}
