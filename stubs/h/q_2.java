// Stand-in for a library internal that only unreachable code names (GlobalLayoutListener default);
// members only, no behaviour.

package h;

import android.view.View;

public class q_2 {
    public i.n0_2 j;
    public View o;

    public boolean d() {
        return false;
    }

    public void k() {
    }
}
