/*
 * Handles three buttons on a setup25 page, chosen by the variant: 0 moves to the next page, 1
 * moves to the previous one, and any other value shares a screenshot. Both navigation paths wrap
 * around the count from PageCountHelper, then call showTimedInterstitial. Sharing disables
 * buttonThree, renders the content view into a bitmap, and saves and shares that bitmap. It then
 * schedules a delayed task and calls showInterstitial, whether or not the share succeeded.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup25;

import app.wallpaper.util.PageCountHelper;

public final class PageNavShareClickListener implements View.OnClickListener {

    public final int variant;
    public final setup25 activity;

    public PageNavShareClickListener(setup25 instance, int variant) {
        this.variant = variant;
        activity = instance;
    }

    @Override
    public final void onClick(View view) {
        setup25 setup = activity;

        switch(variant) {
            case 0:
                // Only the forward path increments actionCount; going back leaves it unchanged.
                ++setup.actionCount;
                // the page number is the numeric suffix of the activity's class name
                int pageNumber = Integer.parseInt(setup.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(setup);
                int nextPage;
                // For a class named setup25 with a count of 30, the next page is 26, while page 30
                // of 30 wraps to 1.
                if (pageNumber < pageCount) {
                    nextPage = pageNumber + 1;
                } else {
                    nextPage = 1;
                }

                setup.openActivity(nextPage, 2130772013, 2130772014);
                setup.showTimedInterstitial();
                break;
            case 1:
                int unused = setup25.ZERO;
                // Integer.parseInt throws NumberFormatException if the runtime class name is not
                // "setup" followed by digits.
                int currentPage = Integer.parseInt(setup.getClass().getSimpleName().replace("setup", ""));
                int lastPage = PageCountHelper.getPageCount(setup);
                int previousPage;
                // Page 1 wraps to the last page: with a count of 30, the page before 1 is 30 and
                // the page before 25 is 24.
                if (currentPage > 1) {
                    previousPage = currentPage - 1;
                } else {
                    previousPage = lastPage;
                }

                setup.openActivity(previousPage, 2130772012, 2130772015);
                setup.showTimedInterstitial();
                break;
            default:
                setup.buttonThree.setEnabled(false);
                View content = activity.findViewById(2131230984);
                content.setDrawingCacheEnabled(true);
                // The bitmap matches the view's current size; createBitmap throws if the width or
                // height is 0, and this call sits outside the try.
                Bitmap screenshot = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(screenshot, content, false);

                // Any exception from saving or sharing ends in a short toast, and the finally
                // block still runs after it.
                try {

                    java.io.File savedPath = activity.saveScreenshot(screenshot);

                    activity.shareScreenshot(savedPath);
                } catch (Exception e) {
                    Toast.makeText(activity, "Share failed", 0).show();
                } finally {

                    (new Handler()).postDelayed(new ActivityButtonEnabler(activity, 17), 2000L);
                    activity.showInterstitial();
                }
        }
    }
}
