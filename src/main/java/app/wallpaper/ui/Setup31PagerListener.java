/*
 * Handles three setup31 buttons by mode. Mode 0 opens the next numbered setup page, mode 1 opens
 * the previous one, and any other mode renders a view into a bitmap and shares it. The current
 * page number is parsed from the activity's class name, so the class must be named setup followed
 * by digits. After a page is opened, both navigation modes call maybeShowInterstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup31;

public final class Setup31PagerListener implements View.OnClickListener {
    public final int mode;
    public final setup31 activity;

    public Setup31PagerListener(setup31 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        setup31 setup;
        int target;
        int value;
        switch (this.mode) {
            case 0:
                // Only forward clicks increment clickCount; backward and share clicks leave it
                // unchanged.
                this.activity.clickCount++;
                setup = this.activity;
                String name = setup.getClass().getSimpleName();
                // For setup31 this strips the prefix and parses 31; any other text left in the
                // name makes parseInt throw NumberFormatException.
                target = Integer.parseInt(name.replace("setup", ""));
                value = app.wallpaper.util.PageCountHelper.getPageCount(this.activity);
                // Forward navigation wraps: with a page count of 40, page 31 opens 32, and a page
                // at or beyond the count opens page 1.
                if (target < value) {
                    target++;
                } else {
                    target = 1;
                }

                setup.openSetupPage(target, 2130772013, 2130772014);
                this.activity.maybeShowInterstitial();
                break;
            case 1:
                setup = this.activity;
                target = setup31.DEFAULT_VALUE;
                value = Integer.parseInt(setup.getClass().getSimpleName().replace("setup", ""));
                // Starting from the page count lets page 1 wrap to the last page; for page 31 the
                // check below gives 30.
                target = app.wallpaper.util.PageCountHelper.getPageCount(this.activity);
                if (value > 1) {
                    target = value - 1;
                }

                setup.openSetupPage(target, 2130772012, 2130772015);
                this.activity.maybeShowInterstitial();
                break;
            default:
                setup = this.activity;
                // The button is disabled before sharing, and the finally block schedules
                // ActivityButtonEnabler 2000 ms later whether the share succeeds or fails.
                setup.buttonThree.setEnabled(false);
                View v = setup.findViewById(2131230984);
                v.setDrawingCacheEnabled(true);
                // The bitmap takes the view's current size in RGB_565 with no alpha; a view not
                // yet laid out has width or height 0, and createBitmap then throws
                // IllegalArgumentException.
                Bitmap backBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(backBitmap, v, false);

                try {
                    setup.shareImage(setup.saveScreenshot(backBitmap));
                } catch (Exception exception) {
                    Toast.makeText(setup, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    new Handler().postDelayed(new ActivityButtonEnabler(setup, 24), 2000);
                    setup.showBackInterstitial();
                }
        }
    }
}
