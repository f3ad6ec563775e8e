// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 14);
// members only, no behaviour.

package G0;

import android.graphics.Typeface;

public class k_2 {
    public k_2(Typeface typeface, Object metadata) {
    }
}
