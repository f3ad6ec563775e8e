// Local stand-in for the mobile-ads service, not the real SDK: a banner size in dp, as wide as
// asked and 50 dp high.

package app.ads;

import android.content.Context;

public class AdSizes {
    public final int width;
    public final int height;

    private AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSizes getBannerSize(Context context, int widthDp) {
        return new AdSizes(widthDp, 50);
    }
}
