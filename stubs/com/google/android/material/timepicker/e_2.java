// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 16);
// members only, no behaviour. Not a class of the real material library.

package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
