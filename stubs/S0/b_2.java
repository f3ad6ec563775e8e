// Local stand-in for the mobile-ads service, not the real SDK: the argument and thread checks an
// app-open load starts with.

package S0;

import android.os.Looper;

public class b_2 {
    public static void c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
