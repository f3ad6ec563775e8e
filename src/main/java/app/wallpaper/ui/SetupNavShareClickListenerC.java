/*
 * Handles the next, previous and share buttons of a numbered setup50 activity. A navigation click
 * reads the page number from the runtime class name, picks the neighbouring page with wraparound
 * using the count from PageCountHelper, calls launchSetup and then showNavigationAd. A share click
 * draws a view into a bitmap, saves and shares it, then, success or not, posts a ButtonEnabler to
 * run later and calls showWallpaperAd.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup50;

import app.wallpaper.util.PageCountHelper;

public final class SetupNavShareClickListenerC implements View.OnClickListener {
    // 0: next page, 1: previous page, otherwise: share a screenshot
    public final int mode;
    public final setup50 activity;

    public SetupNavShareClickListenerC(setup50 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        setup50 activity = this.activity;
        switch (mode) {
            case 0:
                // Only the forward branch counts here; moving back does not change this value.
                activity.adTriggerCount++;
                // The page number is the part of the class name after "setup"
                int page = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(activity);
                // With page 50 and a count of 60 this opens 51; once the page reaches the count it
                // opens 1.
                activity.launchSetup(page < pageCount ? page + 1 : 1, 2130772013, 2130772014);
                activity.showNavigationAd();
                break;
            case 1:
                int ignored = setup50.defaultFlag;
                int currentPage = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                int lastPage = PageCountHelper.getPageCount(activity);
                // Going back from page 1 opens the last page, the count; from page 50 it opens 49.
                activity.launchSetup(currentPage > 1 ? currentPage - 1 : lastPage, 2130772012, 2130772015);
                activity.showNavigationAd();
                break;
            default:
                activity.thirdButton.setEnabled(false);
                View shareView = activity.findViewById(2131230984);
                shareView.setDrawingCacheEnabled(true);
                // RGB_565 stores no alpha and uses two bytes per pixel, so the shared image is
                // opaque.
                Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap, shareView, false);
                try {
                    activity.shareImage(activity.saveScreenshot(bitmap));
                } catch (Exception e) {
                    Toast.makeText(activity, "Share failed", 0).show();
                } finally {
                    // Reached after both success and failure; the Handler posts to the current
                    // thread's looper, running the task after 2000 ms.
                    new Handler().postDelayed(new ButtonEnabler(activity, 15), (long) 2000);
                    activity.showWallpaperAd();
                }
        }
    }
}
