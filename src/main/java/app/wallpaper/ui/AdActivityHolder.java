package app.wallpaper.ui;

import android.app.Activity;

import app.ads.AdError;

/**
 * Content callback of one app-open ad showing: pairs the ad manager with an activity, and once the
 * ad is dismissed or fails to show, frees the manager for the next ad and loads it.
 */
public final class AdActivityHolder extends V0.a {
    public final InterstitialAdManager manager;
    public final Activity activity;

    public AdActivityHolder(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        manager.isShowingAd = false;
        manager.appOpenAd = null;
        manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShow(AdError error) {
        onAdDismissed();
    }
}
