/*
 * Connects the setup2 screen's consent flow to ad startup. onConsentInfoUpdated passes the
 * activity and a follow-up task to AdsHelper.showConsentFormIfRequired. initAdsIfAllowed starts
 * MobileAds once consent allows ad requests, using the activity's isStarted flag as shared state
 * so that later calls skip initialization while the flag stays set.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.consent.AdsHelper;

public final class Setup2AdsListener implements app.consent.AdsListener, app.consent.AdInitCallback {
    public final setup2 activity;

    public Setup2AdsListener(setup2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        setup2 setup = this.activity;
        int flags = setup2.NO_FLAGS;
        // The value 11 goes unchanged to AdLoadRunnableD, which defines its meaning.
        AdsHelper.showConsentFormIfRequired(setup, new AdLoadRunnableD(this.activity, 11));
    }

    @Override
    public void initAdsIfAllowed() {
        setup2 setup;
        setup = this.activity;
        // When ads may not be requested, the flag is left untouched, so a later call made after
        // consent can still initialize.
        if (setup.consentManager.canRequestAds()) {
            AtomicBoolean atomicBoolean = setup.isStarted;
            // The atomic flag lets only the first qualifying call initialize MobileAds, even if
            // initAdsIfAllowed fires repeatedly.
            boolean started = atomicBoolean.getAndSet(true);
            if (!started) {
                setup = this.activity;
                SetupConstantRunnable handler = new SetupConstantRunnable(11);
                MobileAds.initialize(setup, handler);
            }
        }
    }
}
