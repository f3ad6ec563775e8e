/*
 * Handles the page and share buttons of setup41, the action fixed by the mode passed in. Mode 0
 * and mode 1 read the page number from the class name, move one page forward or back, wrapping
 * between 1 and PageCountHelper.getPageCount, call gotosetup and then showTimedAd. Other modes
 * disable tertiaryButton, capture R.id.frame into a bitmap, save and share it, and schedule
 * ButtonEnabler mode 5 after 2000 ms.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup41;

public final class NavClickListener41 implements View.OnClickListener {
    public final int mode;
    public final setup41 activity;
    public NavClickListener41(setup41 setup41, int i) {
        this.mode = i;
        this.activity = setup41;
    }

    @Override
    public final void onClick(View view) {
        // Page 1 is the forward target used when the current page is already at the bound.
        int i = 1;
        setup41 activity = this.activity;
        switch (this.mode) {
            case 0:
                // actionCount rises on forward clicks only; back clicks leave it alone.
                activity.actionCount++;
                // For example, setup41 yields 41; a class name whose remainder is not a plain
                // integer throws NumberFormatException.
                int parseInt = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                // At or past the bound from PageCountHelper.getPageCount, forward wraps to page 1.
                if (parseInt < app.wallpaper.util.PageCountHelper.getPageCount(activity)) {
                    i = parseInt + 1;
                }
                activity.gotosetup(i, 2130772013, 2130772014);
                activity.showTimedAd();
                return;
            case 1:
                setup41 activity2 = this.activity;
                int initialValue = setup41.defaultValue;
                int parseInt2 = Integer.parseInt(activity2.getClass().getSimpleName().replace("setup", ""));
                int target = app.wallpaper.util.PageCountHelper.getPageCount(activity2);
                // From page 1, back wraps to the value from PageCountHelper.getPageCount.
                if (parseInt2 > 1) {
                    // For example, page 41 opens 40, and page 1 opens the page count instead.
                    target = parseInt2 - 1;
                }
                activity2.gotosetup(target, 2130772012, 2130772015);
                activity2.showTimedAd();
                return;
            default:
                 setup41 activity3 = this.activity;
                activity3.tertiaryButton.setEnabled(false);
                View findViewById = activity3.findViewById(R.id.frame);
                findViewById.setDrawingCacheEnabled(true);
                // The bitmap takes the frame's present width and height in RGB_565; createBitmap
                // throws on a zero size, before the try, so no toast and no delayed task follow.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, findViewById, false);
                try {
                    try {
                        // One catch covers both saving and sharing, so a failure in either shows
                        // only the toast.
                        activity3.shareImage(activity3.saveScreenshot(createBitmap));
                        return;
                    } catch (Exception unused) {
                        Toast.makeText(activity3, "Share failed", 0).show();
                        return;
                    }
                } finally {
                    // Because this is a finally, the delayed ButtonEnabler and showInterstitialAd
                    // run whether sharing returned normally or failed.
                    new Handler().postDelayed(new ButtonEnabler(activity3, 5), 2000);
                    activity3.showInterstitialAd();
                }

        }
    }
}
