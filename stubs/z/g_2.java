// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 14);
// members only, no behaviour.

package z;

import android.content.Context;
import android.graphics.Typeface;

public class g_2 {
    public static g_2 a;

    public Typeface b(Context context, E.k_2[] fonts, int style) {
        return null;
    }
}
