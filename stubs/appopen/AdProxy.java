// Local stand-in for the mobile-ads service, not the real SDK: takes an app-open ad's show request
// parcel (the activity wrapper, then the full-screen callback; code 4, the only call the app
// makes, is show), records the showing on the ad and tells the content callback that the ad
// showed and then, with no screen to close, that it was dismissed. A test may set disconnected
// to have the request fail as it does when the service's process has died.

package appopen;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import wrappers.ActivityWrapper;

public class AdProxy {
    public final AppOpenAd ad;
    public boolean disconnected;

    public AdProxy(AppOpenAd ad) {
        this.ad = ad;
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void transact(Parcel parcel, int code) throws RemoteException {
        if (disconnected) {
            parcel.recycle();
            throw new RemoteException("The ad service is not running.");
        }
        parcel.setDataPosition(0);
        ActivityWrapper wrapper = (ActivityWrapper) parcel.readStrongBinder();
        FullScreenCallback callback = (FullScreenCallback) parcel.readStrongBinder();
        parcel.recycle();
        ad.showCount++;
        ad.shownActivity = wrapper.activity;
        callback.contentCallback.onAdShowed();
        new Handler(Looper.getMainLooper()).post(callback.contentCallback::onAdDismissed);
    }
}
