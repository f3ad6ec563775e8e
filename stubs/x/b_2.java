// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 18);
// members only, no behaviour.

package x;

import android.content.Context;

public class b_2 {
    public static Object b(Context context, Class serviceClass) {
        return null;
    }

    public static String c(Context context, Class serviceClass) {
        return null;
    }
}
