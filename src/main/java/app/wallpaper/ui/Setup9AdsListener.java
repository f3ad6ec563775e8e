/*
 * Connects the setup9 consent flow to a single MobileAds initialization, guarded by the activity's
 * adLoadInProgress flag.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup9;

import app.consent.AdsHelper;

public final class Setup9AdsListener implements app.consent.AdInitCallback, app.consent.AdsListener {
    public final setup9 activity;

    public Setup9AdsListener(setup9 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        setup9 setup = this.activity;
        int defaultValue = setup9.INITIAL_COUNT;
        AdsHelper.showConsentFormIfRequired(setup, new AdLoadRunnableE(this.activity, 13));
    }

    @Override
    public void initAdsIfAllowed() {
        setup9 setup = this.activity;
        // Because && short-circuits, getAndSet runs only when ads may be requested, so refused
        // consent leaves the flag false. The first allowed call sets the flag and initializes, and
        // later calls skip.
        if (setup.consentInformation.canRequestAds() && !setup.adLoadInProgress.getAndSet(true)) {
            MobileAds.initialize(setup, new AdLoadRunnableF(13));
        }
    }
}
