package app.wallpaper.util;

import android.app.Activity;

/**
 * Number of the last page. Pages are the layouts named setup1, setup2, … that the app holds, so
 * adding setupN (class and layout) raises the count without touching the navigation code.
 */
public final class PageCountHelper {
    public static int getPageCount(Activity activity) {
        int count = 0;
        while (activity.getResources().getIdentifier("setup" + (count + 1), "layout",
                activity.getPackageName()) != 0) {
            count++;
        }
        return count;
    }
}
