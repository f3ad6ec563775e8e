package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup50;

public final class Setup50MobileAdsInit implements z1.c, z1.b_2 {
    
    public final setup50 page;
    
    public Setup50MobileAdsInit(setup50 page) {
        this.page = page;
    }
    
    @Override
    public void a() {
        int mode = setup50.defaultFlag;
        setup50 activity = page;
        z1.f_2.g(activity, new AdInitTask(activity, 15));
    }
    
    @Override
    public void b() {
        setup50 activity = page;
        // getAndSet keeps the SDK from being initialized more than once
        if (activity.consentInfo.a() && !activity.requestInFlight.getAndSet(true)) {
            MobileAds.a(activity, new SetupInitCallback(15));
        }
    }
}
