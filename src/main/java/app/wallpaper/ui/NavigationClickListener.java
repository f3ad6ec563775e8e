/*
 * Handles three buttons on a setup30 page. Mode 0 opens the next page and mode 1 the previous one;
 * both wrap around the count from PageCountHelper and then call an interstitial method on the
 * owner. Any other mode captures the container view into a bitmap, passes the saved screenshot to
 * shareImage, and shows an interstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup30;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    public final setup30 owner;
    public final int mode;

    public NavigationClickListener(setup30 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // actionCount is raised only on forward moves, and before
                // maybeShowGatedInterstitial is called.
                owner.actionCount++;
                // Page number comes from the activity class name (setupN)
                int idx = Integer.parseInt(owner.getClass().getSimpleName().replace("setup", ""));
                // Pages run from 1 to the count: on page 5 of 30 next is 6, and on page 30 it
                // wraps to 1. A runtime class name without a numeric suffix makes parseInt throw
                // NumberFormatException.
                int next = (idx < app.wallpaper.util.PageCountHelper.getPageCount(owner)) ? idx + 1 : 1;
                owner.openSetupActivity(next, 2130772013, 2130772014);
                owner.maybeShowGatedInterstitial();
                break;
            }
            case 1: {
                int n = setup30.NO_FLAG;
                int idx = Integer.parseInt(owner.getClass().getSimpleName().replace("setup", ""));
                int count = app.wallpaper.util.PageCountHelper.getPageCount(owner);
                // Going back from page 1 wraps to the last page, so with 30 pages it opens page
                // 30; from page 7 it opens 6.
                int prev = (idx > 1) ? idx - 1 : count;
                owner.openSetupActivity(prev, 2130772012, 2130772015);
                owner.maybeShowGatedInterstitial();
                break;
            }
            default: {
                // Disabled before the capture starts; the finally block schedules
                // ActivityButtonEnabler whatever the outcome.
                owner.thirdButton.setEnabled(false);
                View v1 = owner.findViewById(R.id.container);
                v1.setDrawingCacheEnabled(true);
                // The size comes from the laid-out container, so it needs a non-zero width and
                // height, or createBitmap throws before the try block is reached.
                Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap, v1, false);
                // An exception from saveScreenshot or shareImage becomes a "Share failed" toast
                // instead of leaving the click handler.
                try {
                    owner.shareImage(owner.saveScreenshot(bitmap));
                } catch (Exception e) {
                    Toast.makeText(owner, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs on success and failure alike: the task is posted to the current
                    // thread's looper to run 2000 ms later, and the interstitial is shown right
                    // away.
                    new Handler().postDelayed(new ActivityButtonEnabler(owner, 23), 2000);
                    owner.showInterstitial();
                }
                break;
            }
        }
    }
}
