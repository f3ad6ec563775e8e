// Local stand-in for the mobile-ads service, not the real SDK: initialize counts the calls (the
// service is started once the count is above 0) and tells the listener on the main looper that
// initialisation is complete.

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import F0.b_2;

public class MobileAds {
    public static int initializeCount;

    public static void initialize(Context context, b_2 listener) {
        initializeCount++;
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
