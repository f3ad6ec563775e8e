/*
 * Handles three setup42 buttons by mode. Mode 0 launches the next numbered setup page, mode 1
 * launches the previous one, and any other mode renders a view into a bitmap and shares it. The
 * current page number is parsed from the activity's class name, so the class must be named setup
 * followed by digits. After launching a page, both navigation modes call maybeShowCounterAd.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup42;

public final class Setup42PagerListener implements View.OnClickListener {
    public final int mode;
    public final setup42 activity;

    public Setup42PagerListener(setup42 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        setup42 setup;
        int target;
        int value;
        switch (this.mode) {
            case 0:
                // Only forward clicks increment clickCount; backward and share clicks leave it
                // unchanged.
                this.activity.clickCount++;
                setup = this.activity;
                // For setup42 this parses 42; any other text left after removing the prefix makes
                // parseInt throw NumberFormatException.
                target = Integer.parseInt(setup.getClass().getSimpleName().replace("setup", ""));
                value = app.wallpaper.util.PageCountHelper.getPageCount(this.activity);
                // Forward navigation wraps: with a page count of 50, page 42 opens 43, and a page
                // at or beyond the count opens page 1.
                if (target < value) {
                    target++;
                } else {
                    target = 1;
                }

                setup.launchSetup(target, 2130772013, 2130772014);
                this.activity.maybeShowCounterAd();
                break;
            case 1:
                setup = this.activity;
                target = setup42.DEFAULT_FLAG;
                value = Integer.parseInt(setup.getClass().getSimpleName().replace("setup", ""));
                // Starting from the page count lets page 1 wrap to the last page; for page 42 the
                // check below gives 41.
                target = app.wallpaper.util.PageCountHelper.getPageCount(this.activity);
                if (value > 1) {
                    target = value - 1;
                }

                this.activity.launchSetup(target, 2130772012, 2130772015);
                this.activity.maybeShowCounterAd();
                break;
            default:
                setup = this.activity;
                // The button is disabled before sharing, and the finally block schedules
                // ButtonEnabler 2000 ms later whatever the outcome, then calls showInterstitial.
                setup.thirdButton.setEnabled(false);
                View v = setup.findViewById(2131230984);
                v.setDrawingCacheEnabled(true);
                // The bitmap uses the view's current size, so a view with width or height 0 makes
                // createBitmap throw IllegalArgumentException before the try block is reached.
                Bitmap backBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(backBitmap, v, false);

                try {
                    setup.shareImage(setup.saveScreenshot(backBitmap));
                } catch (Exception exception) {
                    Toast.makeText(setup, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    new Handler().postDelayed(new ButtonEnabler(setup, 6), 2000);
                    setup.showInterstitial();
                }
        }
    }
}
