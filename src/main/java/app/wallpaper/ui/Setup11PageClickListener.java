package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup11;

import app.wallpaper.util.PageCountHelper;

/**
 * Mode 0 opens the next page, 1 the previous one, and any other value shares a screenshot. Only
 * the next-page branch increments adCounter.
 */
public final class Setup11PageClickListener implements View.OnClickListener {
    public final int mode;
    public final setup11 page;

    public Setup11PageClickListener(setup11 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        int i = 1;
        setup11 page = this.page;
        switch (this.mode) {
            case 0:
                page.adCounter++;
                // The page number comes from the activity's class name (setupNN); wraps to 1 after the last page
                int simpleName = Integer.parseInt(page.getClass().getSimpleName().replace("setup", ""));

                // parseInt throws NumberFormatException unless the class name is "setup" followed
                // by digits. For example, on setup11 with getPageCount returning 68 this opens 12, and with
                // 11 it opens 1.
                page.openSetup(simpleName < PageCountHelper.getPageCount(page) ? 1 + simpleName : i, 2130772013, 2130772014);
                page.showAd();

                return;
            case 1:
                int i2 = setup11.initialValue;
                // Previous page, wrapping to the last page before the first
                int simpleName2 = Integer.parseInt(page.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(page);

                // From setup11 this opens 10. Only a page numbered 1 or lower jumps to getPageCount's value.
                page.openSetup(simpleName2 > 1 ? simpleName2 - 1 : pageCount, 2130772012, 2130772015);
                page.showAd();

                return;
            default:
                // Share a screenshot of the content view
                page.shareButton.setEnabled(false);
                View shareView = page.findViewById(2131230984);
                shareView.setDrawingCacheEnabled(true);
                // The view must already be laid out, because a zero width or height makes
                // createBitmap throw. RGB_565 keeps no alpha.
                Bitmap screenshot = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(screenshot, shareView, false);
                // Any exception from saving or sharing becomes a toast. The finally block still
                // posts the runnable 2000 ms later and shows the interstitial.
                try {
                    try {
                        page.shareImage(page.saveScreenshot(screenshot));
                    } catch (Exception e) {
                        Toast.makeText(page, "Share failed", 0).show();
                    }
                } finally {
                    new Handler().postDelayed(new ActivityButtonEnabler(page, 2), 2000L);

                    page.showInterstitial();
                }
                break;
        }
    }
}
