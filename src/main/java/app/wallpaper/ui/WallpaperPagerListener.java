/*
 * Handles three buttons on a setup48 activity: next page, previous page and share screenshot. Page
 * moves derive the current page from the class name, wrap using PageCountHelper's count, open the
 * target and then call showInterstitialIfDue. Sharing draws a layout into a bitmap, saves and
 * shares it, then schedules a ButtonEnabler and shows the wallpaper interstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup48;

import app.wallpaper.util.PageCountHelper;

public final class WallpaperPagerListener implements View.OnClickListener {

    /**
     * 0 moves forward, 1 moves back, and any other value shares.
     */
    public final int action;

    public final setup48 activity;

    public WallpaperPagerListener(setup48 setup48, int i) {
        this.action = i;
        this.activity = setup48;
    }

    @Override
    public final void onClick(View view) {
        int i = 1;
        setup48 setup48 = this.activity;
        switch (this.action) {
            case 0: {
                // Counted only on forward moves; backward moves leave clickCount unchanged.
                setup48.clickCount++;
                // The page number is the numeric suffix of the activity's class name.
                int pageNumber = Integer.parseInt(setup48.getClass().getSimpleName().replace("setup", ""));
                // After the last page, wrap around to the first one.
                setup48.openSetup(pageNumber < PageCountHelper.getPageCount(setup48) ? 1 + pageNumber : i, 2130772013, 2130772014);
                setup48.showInterstitialIfDue();
                return;
            }
            case 1: {
                int i2 = com.telronia.kaabawallpapers.setup48.defaultFlag;
                int pageNumber = Integer.parseInt(setup48.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(setup48);
                // Before the first page, wrap around to the last one.
                setup48.openSetup(pageNumber > 1 ? pageNumber - 1 : pageCount, 2130772012, 2130772015);
                setup48.showInterstitialIfDue();
                return;
            }
            default:
                setup48.thirdButton.setEnabled(false);
                View findViewById = setup48.findViewById(R.id.linearlayout);
                findViewById.setDrawingCacheEnabled(true);
                // Sized to the view's current width and height; RGB_565 drops alpha and uses two
                // bytes per pixel.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, findViewById, false);
                try {
                    setup48.shareScreenshot(setup48.saveScreenshot(createBitmap));
                } catch (Exception unused) {
                    // Any exception from saving or sharing ends here with a short toast, since
                    // duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(setup48, "Share failed", 0).show();
                } finally {
                    // Posted in finally, so it runs 2000 ms later on success and failure alike; 12
                    // is the setup48 index in AdInitTask's order.
                    new Handler().postDelayed(new ButtonEnabler(setup48, 12), 2000);
                    setup48.showWallpaperInterstitial();
                }
                return;
        }
    }
}
