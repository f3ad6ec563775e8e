/*
 * Drives consent and ad startup for a setup60 screen. A consent update lets the helper show a
 * form, handing it an AdInitTask tagged 26. initAdsIfAllowed passes SetupInitCallback(26), whose
 * a() reads setup60.NONE.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup60;

public final class AdConsentListener implements app.consent.AdInitCallback, app.consent.AdsListener {

    public final setup60 setup;

    public AdConsentListener(setup60 setupActivity) {
        this.setup = setupActivity;
    }

    @Override
    public void onConsentInfoUpdated() {
        setup60 setupActivity = this.setup;
        int i = setup60.NONE;
        app.consent.AdsHelper.showConsentFormIfRequired(setupActivity, new AdInitTask(setupActivity, 26));
    }

    // Initializes the ads SDK at most once.
    @Override
    public void initAdsIfAllowed() {
        setup60 setupActivity = this.setup;
        // started is only set after canRequestAds() returns true; getAndSet(true) returns the old
        // value, so only the first permitted caller sees false and runs initialize.
        if (setupActivity.consentInformation.canRequestAds() && !setupActivity.started.getAndSet(true)) {
            MobileAds.initialize(setupActivity, new SetupInitCallback(26));
        }
    }
}
