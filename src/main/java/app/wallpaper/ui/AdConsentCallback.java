package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup26;

public final class AdConsentCallback implements z1.b_2, z1.c {

    public final setup26 setup;

    public AdConsentCallback(setup26 setupActivity) {
        this.setup = setupActivity;
    }

    @Override
    public void a() {
        setup26 setupActivity = this.setup;
        int i = setup26.zeroValue;
        z1.f_2.g(setupActivity, new AdLoadRunnableD(setupActivity, 18));
    }

    // Initializes the ads SDK at most once.
    @Override
    public void b() {
        setup26 setupActivity = this.setup;
        // Consent is checked first, so a call without consent leaves the flag unset and a later
        // call can still initialize.
        if (setupActivity.consentInformation.a() && !setupActivity.initialized.getAndSet(true)) {
            MobileAds.a(setupActivity, new AdInitListener2(18));
        }
    }
}
