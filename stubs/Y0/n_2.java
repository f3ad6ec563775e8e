// Local stand-in for the mobile-ads service, not the real SDK: the service's flags; a(context) has
// nothing to set up, since the flags are fixed, and a(flag) reads one.

package Y0;

import android.content.Context;

public class n_2 {
    public static final k_2 q = new k_2(Boolean.FALSE);

    public static void a(Context context) {
    }

    public Object a(k_2 flag) {
        return flag.d();
    }
}
