/*
 * Handles three buttons on a setup6 activity: next page, previous page and share screenshot. Page
 * moves read the current page from the class name, wrap at the ends using PageCountHelper's count,
 * launch the target and then offer an interstitial. Sharing renders a layout into a bitmap, saves
 * and shares it, then posts a ButtonEnabler and shows the exit interstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup6;

import app.wallpaper.util.PageCountHelper;

public final class WallpaperNavListener implements View.OnClickListener {

    /**
     * 0 moves forward, 1 moves back, and any other value shares.
     */
    public final int action;

    public final setup6 activity;

    public WallpaperNavListener(setup6 setup, int i) {
        this.action = i;
        this.activity = setup;
    }

    @Override
    public final void onClick(View view) {
        // The first page number, used when moving forward past the last page.
        int i = 1;
        setup6 setup = this.activity;
        switch (this.action) {
            case 0: {
                setup.clickCount++;
                // The page number is the numeric suffix of the activity's class name.
                int pageNumber = Integer.parseInt(setup.getClass().getSimpleName().replace("setup", ""));
                // After the last page, wrap around to the first one.
                setup.launchSetup(pageNumber < PageCountHelper.getPageCount(setup) ? 1 + pageNumber : i, 2130772013, 2130772014);
                setup.showInterstitialIfReady();
                return;
            }
            case 1: {
                int i2 = setup6.NONE;
                // For setup6 this yields 6, so the move goes to 5; from page 1 it goes to
                // pageCount.
                int pageNumber = Integer.parseInt(setup.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(setup);
                // Before the first page, wrap around to the last one.
                setup.launchSetup(pageNumber > 1 ? pageNumber - 1 : pageCount, 2130772012, 2130772015);
                setup.showInterstitialIfReady();
                return;
            }
            default:
                setup.thirdButton.setEnabled(false);
                View findViewById = setup.findViewById(R.id.linearlayout);
                findViewById.setDrawingCacheEnabled(true);
                // RGB_565 stores two bytes per pixel with no alpha, so a 1080 by 1920 view takes
                // about 4 MB.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, findViewById, false);
                try {
                    setup.shareScreenshot(setup.saveScreenshot(createBitmap));
                } catch (Exception unused) {
                    Toast.makeText(setup, "Share failed", 0).show();
                } finally {
                    // Runs in finally, so the ButtonEnabler is posted for 2000 ms later and the
                    // exit interstitial is shown whether sharing succeeded or threw.
                    new Handler().postDelayed(new ButtonEnabler(setup, 25), 2000);
                    setup.showExitInterstitial();
                }
                return;
        }
    }
}
