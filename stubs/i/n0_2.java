// Stand-in for a library internal that only unreachable code names (GlobalLayoutListener case 14 and default);
// members only, no behaviour.

package i;

public class n0_2 {
    public boolean w;

    public void g() {
    }
}
