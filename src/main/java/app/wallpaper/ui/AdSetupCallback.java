package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup48;

public final class AdSetupCallback implements z1.b_2, z1.c {

    public final setup48 activity;

    public AdSetupCallback(setup48 setup48) {
        this.activity = setup48;
    }

    @Override
    public void a() {
        int i = setup48.defaultFlag;
        z1.f_2.g(this.activity, new AdInitTask(this.activity, 12));
    }

    @Override
    public void b() {
        setup48 setup48 = this.activity;
        // Shares inProgress with AdInitTask index 12, so whichever path runs first starts the SDK
        // and the other does nothing.
        if (setup48.consentForm.a() && !setup48.inProgress.getAndSet(true)) {
            MobileAds.a(setup48, new SetupInitCallback(12));
        }
    }
}
