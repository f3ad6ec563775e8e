/*
 * Connects the consent flow of a setup42 activity to ad startup: onConsentInfoUpdated hands an
 * AdInitTask built with 6 to AdsHelper, and initAdsIfAllowed starts MobileAds with a
 * SetupInitCallback(6) once consent allows requests.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup42;

public final class Setup42AdListener implements app.consent.AdsListener, app.consent.AdInitCallback {

    public final setup42 host;

    public Setup42AdListener(setup42 activity) {
        this.host = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        int input = setup42.DEFAULT_FLAG;
        app.consent.AdsHelper.showConsentFormIfRequired(host, new AdInitTask(host, 6));
    }

    @Override
    public void initAdsIfAllowed() {
        if (!host.consentForm.canRequestAds()) {
            return;
        }

        // before holds busy's previous value: the first caller sees false and initializes, and
        // every later caller sees true and returns.
        boolean before = host.busy.getAndSet(true);
        if (before) {
            return;
        }

        MobileAds.initialize(host, new SetupInitCallback(6));
    }
}
