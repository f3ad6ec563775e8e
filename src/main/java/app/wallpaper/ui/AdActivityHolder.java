package app.wallpaper.ui;

import android.app.Activity;

/**
 * Pairs the ad manager with an activity; it holds no other state.
 */
public final class AdActivityHolder extends V0.a {
    public final InterstitialAdManager manager;
    public final Activity activity;

    public AdActivityHolder(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
