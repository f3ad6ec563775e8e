// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 14);
// members only, no behaviour.

package Q;

import android.content.Context;

public class r_2 {
    public Object f;
    public X0.h_2 j;
    public Q0.c e;
    public Context c;

    public E.k_2 d() {
        return null;
    }

    public void b() {
    }
}
