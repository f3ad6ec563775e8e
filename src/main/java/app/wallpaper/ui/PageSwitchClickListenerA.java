/*
 * Serves three setup18 buttons, chosen by mode: 0 goes to the next page, 1 to the previous page,
 * and any other value shares a screenshot of one view. Navigation reads the current page number
 * from the runtime class name and wraps around at PageCountHelper's count, then calls
 * maybeShowNavigationAd. Only mode 0 increments actionCount.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup18;
import app.wallpaper.util.PageCountHelper;

public final class PageSwitchClickListenerA implements View.OnClickListener {
    public final int mode;
    public final setup18 activity;

    public PageSwitchClickListenerA(setup18 activityA, int i) {
        this.mode = i;
        activity = activityA;
    }

    @Override
    public final void onClick(View view) {
        int n;
        setup18 activity = this.activity;
        switch (this.mode) {
            case 0: {
                activity.actionCount++;
                // The page number is taken from the class name, e.g. "setup18" -> 18
                n = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                // With a page count of 60, page 18 leads to 19 and page 60 wraps around to 1.
                activity.launchSetupActivity(n < PageCountHelper.getPageCount(activity) ? n + 1 : 1, 2130772013, 2130772014);
                activity.maybeShowNavigationAd();
                break;
            }
            case 1: {
                int flags = setup18.NO_FLAGS;
                n = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(activity);
                // Page 1 wraps to pageCount, for example 60; any other page n goes to n - 1.
                activity.launchSetupActivity(n > 1 ? n - 1 : pageCount, 2130772012, 2130772015);
                activity.maybeShowNavigationAd();
                break;
            }
            default: {
                activity.thirdButton.setEnabled(false);
                View captureView = activity.findViewById(2131230984);
                captureView.setDrawingCacheEnabled(true);
                // A view with zero width or height makes createBitmap throw here. Because this is
                // outside the try, neither the toast nor the finally block runs in that case.
                Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap, captureView, false);
                try {
                    activity.shareScreenshot(activity.saveScreenshot(bitmap));
                    // Returning still runs the finally block, so the delayed task and
                    // showWallpaperAd follow both a successful share and a caught failure.
                    return;
                }
                catch (Exception exception) {
                    Toast.makeText(activity, "Share failed", 0).show();
                }
                finally {
                    new Handler().postDelayed(new ActivityButtonEnabler(activity, 9), 2000L);
                    activity.showWallpaperAd();
                }
            }
        }
    }
}
