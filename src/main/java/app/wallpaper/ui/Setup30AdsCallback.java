package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup30;

public final class Setup30AdsCallback implements z1.c, z1.b_2 {

    public final setup30 activity;

    public Setup30AdsCallback(setup30 setup30) {
        this.activity = setup30;
    }

    @Override
    public final void a() {

        setup30 weakRef = activity;
        int i = setup30.NO_FLAG;
        z1.f_2.g(weakRef, new AdInitTask3(weakRef, 23));
    }

    @Override
    public final void b() {
        
        setup30 weakRef = activity;
        if (weakRef.consentInformation.a()) {
            // getAndSet returns the old value, so only the first call that passes the
            // consentInformation check reaches the MobileAds call for this activity.
            if (!weakRef.adsInitialized.getAndSet(true)) {
                MobileAds.a(weakRef, new AdInitListener2(23));
            }
        }
    }
}
