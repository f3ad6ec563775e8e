// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 15);
// members only, no behaviour. Not a class of the real androidx.lifecycle library.

package androidx.lifecycle;

public class z_2 {
    public int d;
    public int c_2;
    public boolean e;
    public boolean f;
    public LifecycleRegistry h;
}
