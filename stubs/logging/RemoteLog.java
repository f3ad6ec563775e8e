// Local stand-in for the mobile-ads service, not the real SDK: logs a failed call to the ad service.

package logging;

import android.os.RemoteException;
import android.util.Log;

public class RemoteLog {
    public static void log(RemoteException e) {
        Log.w("Ads", "Remote call failed.", e);
    }
}
