package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup14;

public final class AdConsentHandler implements z1.c, z1.b_2 {

    public final setup14 setup;

    public AdConsentHandler(setup14 setupActivity) {
        this.setup = setupActivity;
    }

    @Override
    public void a() {
        setup14 setupActivity = this.setup;
        int i = setup14.DEFAULT_VALUE;
        z1.f_2.g(setupActivity, new AdLoadRunnableD(setupActivity, 5));
    }

    // Initializes the ads SDK at most once.
    @Override
    public void b() {
        setup14 setupActivity = this.setup;
        // Consent is checked first, so a call without consent leaves the flag unset and a later
        // call can still initialize.
        if (setupActivity.consentManager.a() && !setupActivity.adShownFlag.getAndSet(true)) {
            MobileAds.a(setupActivity, new AdInitListener2(5));
        }
    }
}
