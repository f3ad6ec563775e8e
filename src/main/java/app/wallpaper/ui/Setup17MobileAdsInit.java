package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup17;

public final class Setup17MobileAdsInit implements z1.b_2, z1.c {
    
    public final setup17 page;
    
    public Setup17MobileAdsInit(setup17 page) {
        this.page = page;
    }
    
    @Override
    public void a() {
        int mode = setup17.initialValue;
        setup17 activity = page;
        z1.f_2.g(activity, new AdInitTask3(activity, 8));
    }
    
    @Override
    public void b() {
        setup17 activity = page;
        // getAndSet keeps the SDK from being initialized more than once
        if (activity.consentInformation.a() && !activity.adInProgress.getAndSet(true)) {
            MobileAds.a(activity, new SetupConstantRunnable(8));
        }
    }
}
