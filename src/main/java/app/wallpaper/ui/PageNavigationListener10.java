/*
 * Routes clicks on a setup10 page by mode: 0 opens the next page, 1 opens the previous one, and
 * any other value shares a screenshot. Navigation reads the current number from the class name and
 * the bound from PageCountHelper.getPageCount, calls openSetup, and then calls showAd. Sharing
 * disables shareButton, draws the view setup44id into a bitmap, then saves and shares it.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup10;
import java.io.File;
import app.wallpaper.util.PageCountHelper;

// setup10
public final class PageNavigationListener10 implements View.OnClickListener {

    public final int mode;
    public final setup10 page;

    public PageNavigationListener10(setup10 page, int mode) {

        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Only the forward path raises adCounter; mode 1 leaves it unchanged.
                page.adCounter = page.adCounter + 1;

                // For the runtime class setup10 this yields 10. A name whose remainder is not an
                // integer makes parseInt throw NumberFormatException.
                int thirdButton = Integer.parseInt(page.getClass().getSimpleName().replace("setup", ""));
                int hw = PageCountHelper.getPageCount(page);

                // The index wraps at the end. If getPageCount returns 10, page 10 goes to 1.
                page.openSetup(thirdButton < hw ? thirdButton + 1 : 1, 2130772013, 2130772014);
                page.showAd();
                break;

            case 1:
                int settingsListIndex = setup10.initialValue;
                int setting = Integer.parseInt(page.getClass().getSimpleName().replace("setup", ""));
                int total = PageCountHelper.getPageCount(page);

                // Page 1 wraps back to the count returned by getPageCount.
                page.openSetup(setting > 1 ? setting - 1 : total, 2130772012, 2130772015);
                page.showAd();
                break;

            default:
                // SHARE //
                page.shareButton.setEnabled(false);

                View view = page.findViewById(R.id.setup44id);
                view.setDrawingCacheEnabled(true);

                // createBitmap throws IllegalArgumentException if the view has zero width or
                // height, for example before layout.
                Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bmp, view, false);

                try {
                    File bmpFile = page.saveScreenshot(bmp);
                    page.shareImage(bmpFile);
                } catch (Exception e) {
                    Toast.makeText(page, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // The finally block runs whether saveScreenshot or shareImage succeeds or
                    // throws, so the delayed ActivityButtonEnabler and showInterstitial follow
                    // either outcome.
                    new Handler().postDelayed(new ActivityButtonEnabler(page, 1), 2000);
                    page.showInterstitial();
                }
                break;
        }
    }
}
