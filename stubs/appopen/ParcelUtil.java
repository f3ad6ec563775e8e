// Local stand-in for the mobile-ads service, not the real SDK: writes a binder argument into a
// show request parcel.

package appopen;

import android.os.IInterface;
import android.os.Parcel;

public class ParcelUtil {
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value.asBinder());
    }
}
