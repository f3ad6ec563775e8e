// Local stand-in for the mobile-ads service, not the real SDK: the local binder an app-open ad
// passes its events through to the app's content callback.

package appopen;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class FullScreenCallback extends Binder implements IInterface {
    public V0.a contentCallback;

    @Override
    public IBinder asBinder() {
        return this;
    }
}
