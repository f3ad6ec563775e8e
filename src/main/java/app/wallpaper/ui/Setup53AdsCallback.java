package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup53;

public final class Setup53AdsCallback implements z1.c, z1.b_2 {

    public final setup53 activity;

    public Setup53AdsCallback(setup53 setup53) {
        this.activity = setup53;
    }

    @Override
    public final void a() {

        int i = setup53.DEFAULT_VALUE;
        setup53 weakRef = activity;
        z1.f_2.g(weakRef, new AdInitTask(weakRef, 18));
    }

    @Override
    public final void b() { 
        setup53 weakRef = activity;
        if (weakRef.consentInformation.a()) {
            // getAndSet returns the old value, so only the first call that passes the
            // consentInformation check reaches the MobileAds call for this activity.
            if (!weakRef.isProcessing.getAndSet(true)) {
                MobileAds.a(weakRef, new AdInitListener(18));
            }
        }
    }
}
