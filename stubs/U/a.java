// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 19);
// members only, no behaviour.

package U;

public class a {
    public boolean c;
    public Object e;
    public int b;

    public void b(int state) {
    }
}
