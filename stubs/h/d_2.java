// Stand-in for a library internal that only unreachable code names (GlobalLayoutListener case 14);
// members only, no behaviour.

package h;

public class d_2 {
    public i.n0_2 a;
}
