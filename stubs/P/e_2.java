// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 19);
// members only, no behaviour.

package P;

public class e_2 {
    public boolean f() {
        return false;
    }
}
