package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup49;

/** @noinspection ALL*/
// Consent callbacks for setup49; MobileAds is started at most once.
public final class AdsInitListener49 implements z1.c, z1.b_2 {
    public final setup49 owner;

    public AdsInitListener49(setup49 owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        int n = setup49.defaultFlag;
        AdInitTask task = new AdInitTask(owner, 13);
        z1.f_2.g(owner, task);
    }

    @Override
    public void b() {
        // The consent check runs first, so the flag is set only once consent passes and a later
        // call can still start. getAndSet lets exactly one caller reach MobileAds.a.
        if (owner.consentForm.a() && !owner.inProgress.getAndSet(true)) {
            MobileAds.a(owner, new SetupInitCallback(13));
        }
    }
}
