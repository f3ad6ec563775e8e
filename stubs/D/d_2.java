// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 14);
// members only, no behaviour.

package D;

public class d_2 {
    public static int a;
}
