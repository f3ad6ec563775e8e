// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 17);
// members only, no behaviour. Not the real material library's class.

package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void M() {
    }
}
