/*
 * Initializes the Mobile Ads SDK at startup and shows an app-open ad whenever the whole process
 * returns to the foreground. onCreate registers this object for per-activity callbacks and as a
 * process lifecycle observer. It then builds the one InterstitialAdManager that both paths share.
 * onActivityStarted records the host activity and onMoveToForeground reads it, with the manager's
 * isShowingAd flag coordinating the two.
 */
package com.telronia.kaabawallpapers;

import helpers.AdsInitListener;
import app.wallpaper.ui.AdActivityHolder;
import app.wallpaper.ui.InterstitialAdManager;

import wrappers.ActivityWrapper;

import appopen.AdProxy;
import appopen.AppOpenAd;
import appopen.FullScreenCallback;
import appopen.ParcelUtil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import logging.RemoteLog;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Created once in onCreate and never replaced; both lifecycle paths read its isShowingAd flag.
     */
    public InterstitialAdManager appOpenAdManager;
    /**
     * Null until an activity starts; passed unchanged to the ad callback holder and the activity
     * wrapper.
     */
    public Activity currentActivity;
    public long lastLoadTime = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new AdsInitListener());
        registerActivityLifecycleCallbacks(this);

        // Observe app open/close state
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Starts with no ad held and both flags cleared; the application reference set here is
        // what loadAd later receives.
        InterstitialAdManager manager = new InterstitialAdManager();
        manager.application = this;
        manager.appOpenAd = null;
        manager.isLoadingAd = false;
        manager.isShowingAd = false;
        appOpenAdManager = manager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad when the app is moved to the foreground
        InterstitialAdManager manager = this.appOpenAdManager;
        Activity activity = currentActivity;
        if (manager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // Nothing is shown on this event; a later ON_START is needed once an ad becomes
            // available.
            manager.loadAd((MyApplication) manager.application);
            return;
        }
        AppOpenAd ad = (AppOpenAd) manager.appOpenAd;
        AdActivityHolder contentCallback = new AdActivityHolder(manager, activity);
        ad.fullScreenCallback.contentCallback = contentCallback;
        // Raised before the transact call so activities started during display leave
        // currentActivity alone, and cleared again in the catch if the call fails.
        manager.isShowingAd = true;
        try {
            AdProxy proxy = ad.proxy;
            ActivityWrapper wrapper = new ActivityWrapper(activity);
            FullScreenCallback callback = ad.fullScreenCallback;
            // The wrapper is written before the callback, and both travel in one transaction with
            // code 4, so the receiving side must read them in this order.
            Parcel parcel = proxy.obtainParcel();
            ParcelUtil.writeBinder(parcel, wrapper);
            ParcelUtil.writeBinder(parcel, callback);
            proxy.transact(parcel, 4);
        } catch (RemoteException e) {
            manager.isShowingAd = false;
            RemoteLog.log(e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Track current activity to use when showing the ad
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

}
