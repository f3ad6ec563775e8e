// Local stand-in for the mobile-ads service, not the real SDK: one app-open load; a() hands the
// callback a loaded ad on the main looper, or an error for an empty unit id.

package Y0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdError;
import app.ads.AdRequestBuilder;
import app.ads.fullscreen.InterstitialAdLoadCallback;
import appopen.AppOpenAd;

public class j_2 {
    public final String adUnitId;
    public final InterstitialAdLoadCallback callback;

    public j_2(Context context, String adUnitId, AdRequestBuilder builder, InterstitialAdLoadCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdError("Ad unit id is empty."));
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }
}
