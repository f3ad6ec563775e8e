package app.wallpaper.ui;

import com.google.android.gms.ads.MobileAds;
import com.telronia.kaabawallpapers.setup6;

import app.ads.core.AdInitCallback;
import app.ads.core.AdsHelper;
import app.ads.core.AdsListener;

/**
 * Shows the consent form when it is needed, then starts the ads SDK once consent allows ad
 * requests.
 */
public final class AdSdkInitListenerAlt3 implements AdsListener, AdInitCallback {
    public final setup6 activity;


    public AdSdkInitListenerAlt3(setup6 setup) {
        activity = setup;
    }

    @Override
    public void onAdsReady() {
        int unused = setup6.DEFAULT_VALUE;
        setup6 setup = activity;

        AdsHelper.showConsentFormIfRequired(setup, new AdLoadRunnableA(setup, 25));
    }

    @Override
    public void onConsentUpdated() {
        setup6 setup = activity;

        if (setup.consentInformation.canRequestAds()) {
            // getAndSet ensures initialize runs at most once, even if consent updates arrive
            // repeatedly.
            if (!setup.initStarted.getAndSet(true)) {
                MobileAds.initialize(setup, new AdInitListener(25));
            }
        }
    }
}
