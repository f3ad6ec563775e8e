// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 20);
// members only, no behaviour.

package x1;

public class e_2 {
    public void t(boolean value) {
    }
}
