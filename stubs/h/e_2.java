// Stand-in for a library internal that only unreachable code names (GlobalLayoutListener case 14);
// members only, no behaviour.

package h;

import android.view.View;

import java.util.List;

public class e_2 {
    public List j;
    public View q;

    public boolean d() {
        return false;
    }

    public void k() {
    }
}
