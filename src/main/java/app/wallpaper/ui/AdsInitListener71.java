package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup71;

/** @noinspection ALL*/
// Consent callbacks for setup71; MobileAds is started at most once.
public final class AdsInitListener71 implements z1.c, z1.b_2 {
    public final setup71 owner;

    public AdsInitListener71(setup71 owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        int n = setup71.defaultValue;
        AdInitTask2 task = new AdInitTask2(owner, 8);
        z1.f_2.g(owner, task);
    }

    @Override
    public void b() {
        // The consent check runs first, so the flag is set only once consent passes and a later
        // call can still start. getAndSet lets exactly one caller reach MobileAds.a.
        if (owner.consentInformation.a() && !owner.adShowing.getAndSet(true)) {
            MobileAds.a(owner, new AdDismissHandler(8));
        }
    }
}
