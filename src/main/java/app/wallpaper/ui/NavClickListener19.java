/*
 * Handles three buttons of setup19, one instance per button, picked by mode. Modes 0 and 1 take
 * the current page from the activity's class name, step forward or back with wrap-around against
 * PageCountHelper.getPageCount, open that page and call maybeShowNavigationAd. Any other mode
 * disables thirdButton, saves and shares a screenshot of R.id.frame, and posts
 * ActivityButtonEnabler 2000 ms later.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup19;

public final class NavClickListener19 implements View.OnClickListener {
    public final int mode;
    public final setup19 activity;
    public NavClickListener19(setup19 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = 1;
        setup19 activity = this.activity;
        switch (this.mode) {
            case 0:
                // Only forward clicks add to actionCount.
                activity.actionCount++;
                // The simple class name without "setup" is the page number, e.g. setup19 gives 19;
                // any other leftover text throws NumberFormatException.
                int parseInt = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                // At or past the bound from PageCountHelper.getPageCount, forward wraps to page 1.
                if (parseInt < app.wallpaper.util.PageCountHelper.getPageCount(activity)) {
                    // For example, with a count of 20, page 19 opens 20, while page 20 keeps i at
                    // 1.
                    i = parseInt + 1;
                }
                activity.launchSetupActivity(i, 2130772013, 2130772014);
                activity.maybeShowNavigationAd();
                return;
            case 1:
                 int initialValue = setup19.NO_FLAGS;
                int parseInt2 = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                int target = app.wallpaper.util.PageCountHelper.getPageCount(activity);
                // From page 1, back wraps to the value from PageCountHelper.getPageCount.
                if (parseInt2 > 1) {
                    // For example, page 19 opens 18, while page 1 keeps the count, such as 20.
                    target = parseInt2 - 1;
                }
                activity.launchSetupActivity(target, 2130772012, 2130772015);
                activity.maybeShowNavigationAd();
                return;
            default:
                activity.thirdButton.setEnabled(false);
                View findViewById = activity.findViewById(R.id.frame);
                findViewById.setDrawingCacheEnabled(true);
                // The frame is copied at its current size in RGB_565, which has no alpha; a zero
                // width or height makes createBitmap throw before the try, so neither the toast
                // nor the delayed task runs.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, findViewById, false);
                try {
                    try {
                        activity.shareScreenshot(activity.saveScreenshot(createBitmap));
                        return;
                    } catch (Exception unused) {
                        Toast.makeText(activity, "Share failed", 0).show();
                        return;
                    }
                } finally {
                    // The finally runs after the return and after the toast alike, so on success
                    // or failure the task is posted to the current thread's looper and
                    // showWallpaperAd is called.
                    new Handler().postDelayed(new ActivityButtonEnabler(activity, 10), 2000L);
                    activity.showWallpaperAd();
                }
        }
    }
}
