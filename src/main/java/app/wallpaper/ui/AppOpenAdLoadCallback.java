package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.MyApplication;

import java.util.Date;

/**
 * Load callback for the manager's ad.
 */
public final class AppOpenAdLoadCallback extends X0.h_2 {
    public final InterstitialAdManager manager;

    public AppOpenAdLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a0(Object ad) {
        Log.d("AppOpenAdManager", "Ad was loaded.");
        manager.interstitialAd = (Y0.f_2) ad;
        // loading is cleared after success and after failure, so a new load can start either way.
        // loadTime holds epoch milliseconds, and application must be a MyApplication.
        manager.loading = false;
        ((MyApplication) manager.application).loadTime = (new Date()).getTime();
    }

    @Override
    public final void Z(B0.l_2 error) {
        // An ad already held by the manager is kept when a load fails.
        Log.d("AppOpenAdManager", (String) error.c);
        manager.loading = false;
    }
}
