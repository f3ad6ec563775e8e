package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup57;

import app.wallpaper.util.PageCountHelper;

/**
 * Mode 0 opens the next page, 1 the previous one, and any other value shares a screenshot. Only
 * the next-page branch increments wallpaperClickCount.
 */
public final class Setup57PageClickListener implements View.OnClickListener {
    public final int mode;
    public final setup57 page;

    public Setup57PageClickListener(setup57 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        setup57 page = this.page;
        switch (this.mode) {
            case 0:
                page.wallpaperClickCount++;
                // The page number comes from the activity's class name (setupNN); wraps to 1 after the last page
                int simpleName = Integer.parseInt(page.getClass().getSimpleName().replace("setup", ""));
                // parseInt throws NumberFormatException unless the class name is "setup" followed
                // by digits. For example, on setup57 with getPageCount returning 68 this opens 58, and with
                // 57 it opens 1.
                page.openSetupActivity(simpleName < PageCountHelper.getPageCount(page) ? 1 + simpleName : 1, 2130772013, 2130772014);
                page.showTimedInterstitial();

                break;
            case 1:
                int i = setup57.defaultFlags;
                // Previous page, wrapping to the last page before the first
                int simpleName2 = Integer.parseInt(page.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(page);
                // From setup57 this opens 56. Only a page numbered 1 or lower jumps to getPageCount's value.
                page.openSetupActivity(simpleName2 > 1 ? simpleName2 - 1 : pageCount, 2130772012, 2130772015);
                page.showTimedInterstitial();
                break;
            default:
                // Share a screenshot of the content view
                page.thirdActionButton.setEnabled(false);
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
                    new Handler().postDelayed(new ButtonEnabler(page, 22), 2000L);

                    page.showInterstitial();
                }
                break;
        }
    }
}
