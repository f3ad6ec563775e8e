/*
 * Wires a setup32 activity's two consent callbacks to ad startup. onConsentInfoUpdated lets
 * AdsHelper show the consent form and passes it an AdLoadRunnableD to run on dismissal.
 * initAdsIfAllowed initializes MobileAds directly.
 */
package app.wallpaper.ui;

import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;
import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup32;

public final class AdLoadCallback implements AdsListener, AdInitCallback {
    public final setup32 activity;

    public AdLoadCallback(setup32 setup32) {
        this.activity = setup32;
    }

    @Override // app.consent.AdsListener
    public void onConsentInfoUpdated() {
        int ignored = setup32.DEFAULT_VALUE;
        setup32 setup32 = this.activity;
        // Type 25 selects setup32's case in AdLoadRunnableD. Any other number would cast this
        // activity to a different class there and throw.
        AdsHelper.showConsentFormIfRequired(setup32, new AdLoadRunnableD(setup32, 25));
    }

    @Override // app.consent.AdInitCallback
    public void initAdsIfAllowed() {
        setup32 setup32 = this.activity;
        // && stops early, so isLoading is claimed only when ads are allowed. A refused call leaves
        // the flag false for a later attempt.
        if (setup32.consentInformation.canRequestAds() && !setup32.isLoading.getAndSet(true)) {
            MobileAds.initialize(setup32, new SetupConstantRunnable(25));
        }
    }
}
