package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup73;

public final class Setup73MobileAdsInit implements z1.c, z1.b_2 {
    
    public final setup73 page;
    
    public Setup73MobileAdsInit(setup73 page) {
        this.page = page;
    }
    
    @Override
    public void a() {
        int mode = setup73.initialValue;
        setup73 activity = page;
        z1.f_2.g(activity, new AdInitTask2(activity, 10));
    }
    
    @Override
    public void b() {
        setup73 activity = page;
        // getAndSet keeps the SDK from being initialized more than once
        if (activity.consentInfo.a() && !activity.adRequested.getAndSet(true)) {
            MobileAds.a(activity, new AdDismissHandler(10));
        }
    }
}
