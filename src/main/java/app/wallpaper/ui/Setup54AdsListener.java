/*
 * Connects the setup54 screen's consent flow to ad startup. onConsentInfoUpdated passes the
 * activity and an AdInitTask to AdsHelper.showConsentFormIfRequired. initAdsIfAllowed starts
 * MobileAds once consentInformation allows ad requests, using the activity's isProcessing flag as
 * shared state so that later calls skip initialization while the flag stays set.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup54;

import java.util.concurrent.atomic.AtomicBoolean;

import app.consent.AdsHelper;

public final class Setup54AdsListener implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup54 activity;

    public Setup54AdsListener(setup54 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        setup54 setup = this.activity;
        int defaultValue = setup54.DEFAULT_VALUE;
        // The value 19 goes unchanged to AdInitTask, which defines its meaning.
        AdsHelper.showConsentFormIfRequired(setup, new AdInitTask(this.activity, 19));
    }

    @Override
    public void initAdsIfAllowed() {
        setup54 setup;
        setup = this.activity;
        // When ads may not be requested, the flag is left untouched, so a call made after consent
        // changes can still initialize.
        if (setup.consentInformation.canRequestAds()) {
            AtomicBoolean atomicBoolean = setup.isProcessing;
            // The atomic flag lets only the first qualifying call initialize MobileAds, even if
            // initAdsIfAllowed fires repeatedly.
            boolean processing = atomicBoolean.getAndSet(true);
            if (!processing) {
                setup = this.activity;
                SetupInitCallback callback = new SetupInitCallback(19);
                MobileAds.initialize(setup, callback);
            }
        }
    }
}
