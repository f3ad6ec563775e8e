package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup41;

public final class Setup41AdsCallback implements z1.b_2, z1.c {

    public final setup41 activity;

    public Setup41AdsCallback(setup41 setup41) {
        this.activity = setup41;
    }

    @Override
    public final void a() {

        setup41 weakRef = activity;
        int i = setup41.defaultValue;
        z1.f_2.g(weakRef, new AdInitTask(weakRef, 5));
    }

    @Override
    public final void b() {
        
        setup41 weakRef = activity;
        if (weakRef.consentInfo.a()) {
            // getAndSet returns the old value, so only the first call that passes the consentInfo
            // check reaches the MobileAds call for this activity.
            if (!weakRef.busy.getAndSet(true)) {
                MobileAds.a(weakRef, new AdInitListener(5));
            }
        }
    }
}
