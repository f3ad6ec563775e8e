/*
 * Handles three kinds of click on a setup67 page, chosen by the mode given at construction: 0
 * opens the next page, 1 the previous, and any other value shares an image of the R.id.constraint
 * view. The current number is read from the activity's class name and wraps between 1 and
 * PageCountHelper's count. Each branch closes with a call to one of the activity's interstitial
 * methods.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup67;
import app.wallpaper.util.PageCountHelper;

public final class Setup67PageClickListener implements View.OnClickListener {
    public final setup67 activity;
    public final int mode;

    public Setup67PageClickListener(setup67 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        setup67 setup67Var = this.activity;
        int currentSetupNumber;
        switch (i) {
            case 0:
                // Next page, wrapping around to the first one
                setup67Var.actionCount++;
                // "setup67" minus "setup" gives "67", parsed as 67; any remainder that is not a
                // plain integer makes parseInt throw NumberFormatException.
                String n = setup67Var.getClass().getSimpleName().replace("setup", "");
                currentSetupNumber = Integer.parseInt(n);
                int maxPages = PageCountHelper.getPageCount(setup67Var);
                // With a count of 80, page 67 opens 68; with a count of 67 it wraps to page 1.
                setup67Var.startSetupActivity(currentSetupNumber < maxPages ? currentSetupNumber + 1 : 1, R.anim.slide_in_right, R.anim.slide_out_left);
                setup67Var.showTimedInterstitial();
                break;
            case 1:
                // Previous page, wrapping around to the last one
                int n2 = setup67.initialIndex;
                n = setup67Var.getClass().getSimpleName().replace("setup", "");
                currentSetupNumber = Integer.parseInt(n);
                int maxSetup = PageCountHelper.getPageCount(setup67Var);
                // Page 67 goes back to 66; only page 1 wraps to the count. actionCount rises only
                // on forward clicks.
                setup67Var.startSetupActivity(currentSetupNumber > 1 ? currentSetupNumber - 1 : maxSetup, R.anim.slide_in_left, R.anim.slide_out_right);
                setup67Var.showTimedInterstitial();
                break;
            default:
                // thirdButton stays disabled at least until the EnableButtonRunnable posted in
                // finally runs.
                setup67Var.thirdButton.setEnabled(false);
                View findViewById = setup67Var.findViewById(R.id.constraint);
                findViewById.setDrawingCacheEnabled(true);
                // The size is taken from the laid-out view, and zero width or height makes
                // createBitmap throw; RGB_565 is 2 bytes per pixel with no alpha, so 800 x 1280
                // takes 2,048,000 bytes.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, findViewById, false);

                try {
                    setup67Var.shareFile(setup67Var.saveScreenshot(createBitmap));
                } catch (Exception e) {
                    Toast.makeText(setup67Var, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs on success and on failure; the Handler uses the calling thread's
                    // Looper, so the EnableButtonRunnable runs there 2000 ms later, before
                    // showWallpaperInterstitial is called.
                    new Handler().postDelayed(new EnableButtonRunnable(3, setup67Var), 2000L);
                    setup67Var.showWallpaperInterstitial();
                }
        }
    }
}
