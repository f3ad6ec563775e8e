/*
 * Serves the navigation and share buttons of setup64, with mode selecting the action. Modes 0 and
 * 1 derive the page from the class name, move to the next or previous page with wrap-around
 * against PageCountHelper.getPageCount, call launchActivity and then maybeShowInterstitial. Other
 * modes disable thirdButton, save and share a screenshot of R.id.frame, and post
 * EnableButtonRunnable mode 0, which re-enables setup64's thirdButton 2000 ms later.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup64;

public final class NavClickListener64 implements View.OnClickListener {
    public final int mode;

    public final setup64 activity;

    public NavClickListener64(setup64 setup64, int i) {
        this.mode = i;
        this.activity = setup64;
    }

    @Override
    public final void onClick(View view) {
        int i = 1;
        setup64 activity = this.activity;
        switch (this.mode) {
            case 0:
                // Only forward clicks increment wallpaperClicks.
                activity.wallpaperClicks++;
                // Removing "setup" from the simple name gives the page, e.g. 64; leftover text
                // that is not an integer throws NumberFormatException.
                int parseInt = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                // At or past the bound from PageCountHelper.getPageCount, forward wraps to page 1.
                if (parseInt < app.wallpaper.util.PageCountHelper.getPageCount(activity)) {
                    // For example, with a count of 70, page 64 opens 65, and page 70 falls back to
                    // i = 1.
                    i = parseInt + 1;
                }
                activity.launchActivity(i, 2130772013, 2130772014);
                activity.maybeShowInterstitial();
                return;
            case 1:
                  int i2 = setup64.DEFAULT_VALUE;

                int parseInt2 = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
                int target = app.wallpaper.util.PageCountHelper.getPageCount(activity);
                // From page 1, back wraps to the value from PageCountHelper.getPageCount.
                if (parseInt2 > 1) {
                    // For example, page 64 opens 63, and page 1 goes to the last page given by the
                    // count.
                    target = parseInt2 - 1;
                }
                activity.launchActivity(target, 2130772012, 2130772015);
                activity.maybeShowInterstitial();
                return;
            default:
                setup64 activity2 = this.activity;
                activity2.thirdButton.setEnabled(false);
                View findViewById = activity2.findViewById(R.id.frame);
                findViewById.setDrawingCacheEnabled(true);
                // The copy uses RGB_565 at the frame's current size; a zero dimension makes
                // createBitmap throw outside the try, so the button is not re-enabled by this
                // click.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, findViewById, false);
                try {
                    try {
                        // Saving and sharing sit under one catch, so either failing shows only the
                        // toast.
                        activity2.shareImage(activity2.saveScreenshot(createBitmap));
                        return;
                    } catch (Exception unused) {
                        Toast.makeText(activity2, "Share failed", 0).show();

                        return;
                    }
                } finally {
                    // The finally runs on both the success return and the failure return, so the
                    // button always gets its 2000 ms re-enable and showWallpaperAd follows.
                    new Handler().postDelayed(new EnableButtonRunnable(0, activity2), 2000L);
                    activity2.showWallpaperAd();
                }
        }
    }
}
