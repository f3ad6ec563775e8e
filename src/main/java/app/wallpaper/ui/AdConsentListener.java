package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup60;

public final class AdConsentListener implements z1.b_2, z1.c {

    public final setup60 setup;

    public AdConsentListener(setup60 setupActivity) {
        this.setup = setupActivity;
    }

    @Override
    public void a() {
        setup60 setupActivity = this.setup;
        int i = setup60.defaultValue;
        z1.f_2.g(setupActivity, new ConsentFormListener(setupActivity, 26));
    }

    // Initializes the ads SDK at most once.
    @Override
    public void b() {
        setup60 setupActivity = this.setup;
        // The consent check comes first, so without consent the flag stays unset and a later call
        // can still initialize.
        if (setupActivity.consentInformation.a() && !setupActivity.initialized.getAndSet(true)) {
            MobileAds.a(setupActivity, new SetupInitCallback(26));
        }
    }
}
