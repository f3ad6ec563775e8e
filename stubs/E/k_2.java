// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 14);
// members only, no behaviour.

package E;

public class k_2 {
    public int e;
    public Object a;
}
