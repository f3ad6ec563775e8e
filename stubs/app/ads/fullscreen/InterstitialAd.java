// Local stand-in for the mobile-ads service, not the real SDK: load hands the callback a loaded
// ad on the main looper (or an error for an empty unit id), and show records that it was shown.

package app.ads.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdError;
import app.ads.AdRequest;

public class InterstitialAd {
    public final String adUnitId;
    public int showCount;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdError("Ad unit id is empty."));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        showCount++;
    }
}
