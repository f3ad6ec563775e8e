// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 14);
// no members, no behaviour.

package Q0;

public class c {
}
