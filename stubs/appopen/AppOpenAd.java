// Local stand-in for the mobile-ads service, not the real SDK: a loaded app-open ad; it is shown
// through its proxy, which tells its full-screen callback, and it keeps how often and in which
// activity it was last shown.

package appopen;

import android.app.Activity;

public class AppOpenAd {
    public final String adUnitId;
    public final AdProxy proxy = new AdProxy(this);
    public final FullScreenCallback fullScreenCallback = new FullScreenCallback();
    public int showCount;
    public Activity shownActivity;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
