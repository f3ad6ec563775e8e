// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 15);
// members only, no behaviour.

package G1;

public class c {
    public static void e(Object value, String name) {
    }
}
