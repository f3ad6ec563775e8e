// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 19);
// members only, no behaviour. Not the real material library's class.

package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public P.e_2 i;
    public int h;

    public void r(int state) {
    }
}
