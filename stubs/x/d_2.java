// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 18);
// members only, no behaviour.

package x;

import java.util.Map;

public class d_2 {
    public static Map a;
}
