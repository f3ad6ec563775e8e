/*
 * Routes clicks on a setup45 page by mode: 0 opens the next page, 1 opens the previous one, and
 * any other value shares a screenshot. Navigation reads the current number from the class name and
 * the bound from PageCountHelper.getPageCount, calls launchSetup, and then calls
 * maybeShowInterstitial. Sharing disables thirdButton, draws the view setup44id into a bitmap,
 * then saves and shares it.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup45;
import java.io.File;
import app.wallpaper.util.PageCountHelper;

// setup45
public final class PageNavigationListener45 implements View.OnClickListener {

    public final int mode;
    public final setup45 page;

    public PageNavigationListener45(setup45 page, int mode) {

        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Only the forward path raises clickCount; mode 1 leaves it unchanged.
                page.clickCount = page.clickCount + 1;

                // For the runtime class setup45 this yields 45. A name whose remainder is not an
                // integer makes parseInt throw NumberFormatException.
                int thirdButton = Integer.parseInt(page.getClass().getSimpleName().replace("setup", ""));
                int hw = PageCountHelper.getPageCount(page);

                // The index wraps at the end. If getPageCount returns 45, page 45 goes to 1.
                page.launchSetup(thirdButton < hw ? thirdButton + 1 : 1, 2130772013, 2130772014);
                page.maybeShowInterstitial();
                break;

            case 1:
                int settingsListIndex = setup45.defaultOption;
                int setting = Integer.parseInt(page.getClass().getSimpleName().replace("setup", ""));
                int total = PageCountHelper.getPageCount(page);

                // Page 1 wraps back to the count returned by getPageCount.
                page.launchSetup(setting > 1 ? setting - 1 : total, 2130772012, 2130772015);
                page.maybeShowInterstitial();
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
                    page.shareScreenshot(bmpFile);
                } catch (Exception e) {
                    Toast.makeText(page, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // The finally block runs whether saveScreenshot or shareScreenshot succeeds or
                    // throws, so the delayed ButtonEnabler and showSecondInterstitial follow
                    // either outcome.
                    new Handler().postDelayed(new ButtonEnabler(page, 9), 2000);
                    page.showSecondInterstitial();
                }
                break;
        }
    }
}
