/*
 * Holds one app-open ad for the application and starts a new load only when none is pending and
 * the held one is absent or stale. isAdAvailable measures age from the application's lastLoadTime,
 * and loadAd reads the ad unit id from string resources and sends the request, with an
 * AppOpenAdLoadCallback bound to this manager, down one of two load paths.
 */
package app.wallpaper.ui;

import android.content.Context;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;

import com.telronia.kaabawallpapers.MyApplication;
import com.telronia.kaabawallpapers.R;

import java.util.Date;

public final class InterstitialAdManager {
    /**
     * Cast to MyApplication on each use, so any other object throws ClassCastException.
     */
    public Object application;
    public Object appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    /**
     * For example, 3 hours since lastLoadTime is 10800000 ms, under 14400000, so a held ad counts
     * as available.
     */
    public boolean isAdAvailable() {
        if (this.appOpenAd != null) {
            MyApplication myApplication = (MyApplication) this.application;
            // a loaded ad is treated as expired after four hours
            if (new Date().getTime() - myApplication.lastLoadTime < 14400000) {
                return true;
            }
        }
        return false;
    }

    public void loadAd(Context context) {
        // The isLoadingAd flag blocks a second request while one is pending; this method only ever
        // sets it to true.
        if (!this.isLoadingAd && !isAdAvailable()) {
            this.isLoadingAd = true;
            AdRequestBuilder builder = new AdRequestBuilder(0);
            AdRequest build = new AdRequest(builder);
            String string = ((MyApplication) this.application).getResources().getString(R.string.admob_app_open_id);
            final AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);
            S0.b_2.c(context, "Context cannot be null.");
            S0.b_2.c(string, "adUnitId cannot be null.");
            S0.b_2.a();
            Y0.n_2.a(context);
            // When both flags are true the load is queued on the executor J0.c.b and this call
            // returns; otherwise Y0.j_2 is built from the request's builder and its a() is called
            // directly.
            if (((Boolean) Y0.r_2.d.d()).booleanValue()) {
                Y0.k_2 flag = Y0.n_2.q;
                if (((Boolean) G0.n_2.d.c.a(flag)).booleanValue()) {
                    J0.c.b.execute(new D0.a(context, string, build, loadCallback, 0));
                    return;
                }
            }
            new Y0.j_2(context, string, build.builder, loadCallback).a();
        }
    }
}
