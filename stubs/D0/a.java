// Local stand-in for the mobile-ads service, not the real SDK: an app-open load run from the
// background executor; it loads the same way as Y0.j_2.

package D0;

import android.content.Context;

import app.ads.AdRequest;
import app.ads.fullscreen.InterstitialAdLoadCallback;

public class a implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final InterstitialAdLoadCallback callback;

    public a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback, int format) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Y0.j_2(context, adUnitId, request.builder, callback).a();
    }
}
