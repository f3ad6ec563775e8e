package app.wallpaper.ui;

import android.util.Log;

import app.ads.AdError;
import app.ads.fullscreen.InterstitialAdLoadCallback;
import appopen.AppOpenAd;

import com.telronia.kaabawallpapers.MyApplication;

import java.util.Date;

/**
 * Load callback for the manager's ad.
 */
public final class AppOpenAdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;

    public AppOpenAdLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        Log.d("AppOpenAdManager", "Ad was loaded.");
        manager.appOpenAd = (AppOpenAd) ad;
        // isLoadingAd is cleared after success and after failure, so a new load can start either way.
        // lastLoadTime holds epoch milliseconds, and application must be a MyApplication.
        manager.isLoadingAd = false;
        ((MyApplication) manager.application).lastLoadTime = (new Date()).getTime();
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        // An ad already held by the manager is kept when a load fails.
        Log.d("AppOpenAdManager", (String) error.message);
        manager.isLoadingAd = false;
    }
}
