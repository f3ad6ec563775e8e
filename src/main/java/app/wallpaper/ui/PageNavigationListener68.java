/*
 * Routes clicks on a setup68 page by mode: 0 opens the next page, 1 opens the previous one, and
 * any other value shares a screenshot. Navigation reads the current number from the class name and
 * the bound from PageCountHelper.getPageCount, calls startSetupActivity, and then calls
 * showTimedInterstitial. Sharing disables thirdButton, draws the view setup44id into a bitmap,
 * then saves and shares it.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup68;
import java.io.File;
import app.wallpaper.util.PageCountHelper;

// setup68
public final class PageNavigationListener68 implements View.OnClickListener {

    public final int mode;
    public final setup68 page;

    public PageNavigationListener68(setup68 page, int mode) {

        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Only the forward path raises actionCount; mode 1 leaves it unchanged.
                page.actionCount = page.actionCount + 1;

                // For the runtime class setup68 this yields 68. A name whose remainder is not an
                // integer makes parseInt throw NumberFormatException.
                int thirdButton = Integer.parseInt(page.getClass().getSimpleName().replace("setup", ""));
                int hw = PageCountHelper.getPageCount(page);

                // The index wraps at the end. If getPageCount returns 68, page 68 goes to 1.
                page.startSetupActivity(thirdButton < hw ? thirdButton + 1 : 1, 2130772013, 2130772014);
                page.showTimedInterstitial();
                break;

            case 1:
                int settingsListIndex = setup68.initialIndex;
                int setting = Integer.parseInt(page.getClass().getSimpleName().replace("setup", ""));
                int total = PageCountHelper.getPageCount(page);

                // Page 1 wraps back to the count returned by getPageCount.
                page.startSetupActivity(setting > 1 ? setting - 1 : total, 2130772012, 2130772015);
                page.showTimedInterstitial();
                break;

            default:
                // SHARE //
                page.thirdButton.setEnabled(false);

                View view = page.findViewById(R.id.setup44id);
                view.setDrawingCacheEnabled(true);

                // createBitmap throws IllegalArgumentException if the view has zero width or
                // height, for example before layout.
                Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bmp, view, false);

                try {
                    File bmpFile = page.saveScreenshot(bmp);
                    page.shareFile(bmpFile);
                } catch (Exception e) {
                    Toast.makeText(page, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // The finally block runs whether saveScreenshot or shareFile succeeds or
                    // throws, so the delayed EnableButtonRunnable and showWallpaperInterstitial
                    // follow either outcome.
                    new Handler().postDelayed(new EnableButtonRunnable(4, page), 2000);
                    page.showWallpaperInterstitial();
                }
                break;
        }
    }
}
