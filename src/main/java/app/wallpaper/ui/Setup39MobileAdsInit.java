package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup39;

public final class Setup39MobileAdsInit implements z1.c, z1.b_2 {
    
    public final setup39 page;
    
    public Setup39MobileAdsInit(setup39 page) {
        this.page = page;
    }
    
    @Override
    public void a() {
        int mode = setup39.defaultIndex;
        setup39 activity = page;
        z1.f_2.g(activity, new AdInitTask(activity, 2));
    }
    
    @Override
    public void b() {
        setup39 activity = page;
        // getAndSet keeps the SDK from being initialized more than once
        if (activity.consentInformation.a() && !activity.loadInProgress.getAndSet(true)) {
            MobileAds.a(activity, new SetupInitCallback(2));
        }
    }
}
