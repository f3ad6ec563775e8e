/*
 * Handles three setup3 buttons, picked by mode. Mode 0 opens the next page, mode 1 the previous
 * page, and any other mode shares a screenshot of one view. Both page moves parse the page number
 * from the class name, wrap at PageCountHelper's total, and then call maybeShowGatedInterstitial;
 * actionCount is incremented only on the forward move.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup3;
import app.wallpaper.util.PageCountHelper;

public final class PageSwitchClickListenerB implements View.OnClickListener {
    public final int mode;
    public final setup3 activity;

    public PageSwitchClickListenerB(setup3 hostActivity, int i) {
        this.mode = i;
        activity = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        int n;
        setup3 activity = this.activity;
        switch (this.mode) {
            case 0: {
                activity.actionCount++;
                // The page number is taken from the class name, e.g. "setup3" -> 3
                n = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                // If the page count is 60, page 3 opens page 4, while page 60 wraps around to page
                // 1.
                activity.openSetupActivity(n < PageCountHelper.getPageCount(activity) ? n + 1 : 1, 2130772013, 2130772014);
                activity.maybeShowGatedInterstitial();
                break;
            }
            case 1: {
                int flags = setup3.NO_FLAG;
                n = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(activity);
                // On page 1 this wraps to the last page, pageCount; any other page n opens n - 1.
                activity.openSetupActivity(n > 1 ? n - 1 : pageCount, 2130772012, 2130772015);
                activity.maybeShowGatedInterstitial();
                break;
            }
            default: {
                activity.thirdButton.setEnabled(false);
                View captureView = activity.findViewById(2131230984);
                captureView.setDrawingCacheEnabled(true);
                // createBitmap throws for a zero-sized view. This line sits before the try, so
                // that exception skips the toast and the finally block.
                Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap, captureView, false);
                try {
                    activity.shareImage(activity.saveScreenshot(bitmap));
                    // The finally block runs even on this return, so the 2000 ms delayed task and
                    // showInterstitial happen after success and after a caught failure alike.
                    return;
                }
                catch (Exception exception) {
                    Toast.makeText(activity, "Share failed", 0).show();
                }
                finally {
                    new Handler().postDelayed(new ActivityButtonEnabler(activity, 22), 2000L);
                    activity.showInterstitial();
                }
            }
        }
    }
}
