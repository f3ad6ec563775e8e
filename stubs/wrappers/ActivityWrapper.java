// Local stand-in for the mobile-ads service, not the real SDK: a local binder carrying the
// activity an ad is shown in.

package wrappers;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ActivityWrapper extends Binder implements IInterface {
    public final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
