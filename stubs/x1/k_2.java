// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 21);
// members only, no behaviour.

package x1;

import android.widget.AutoCompleteTextView;

public class k_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public void t(boolean value) {
    }
}
