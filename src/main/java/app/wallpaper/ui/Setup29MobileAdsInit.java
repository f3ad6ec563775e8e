package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup29;

public final class Setup29MobileAdsInit implements z1.b_2, z1.c {
    
    public final setup29 page;
    
    public Setup29MobileAdsInit(setup29 page) {
        this.page = page;
    }
    
    @Override
    public void a() {
        int mode = setup29.NO_FLAG;
        setup29 activity = page;
        z1.f_2.g(activity, new AdInitTask3(activity, 21));
    }
    
    @Override
    public void b() {
        setup29 activity = page;
        // getAndSet keeps the SDK from being initialized more than once
        if (activity.consentInformation.a() && !activity.adsInitialized.getAndSet(true)) {
            MobileAds.a(activity, new SetupConstantRunnable(21));
        }
    }
}
