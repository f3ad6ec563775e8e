/*
 * Handles three kinds of click on a setup56 page, chosen by the mode given at construction: 0
 * opens the following page, 1 the preceding one, and any other value captures the R.id.constraint
 * view and shares it as an image. The page number is parsed from the activity's class name and
 * wraps between 1 and PageCountHelper's count. All branches end with a call to one of the
 * activity's interstitial methods.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup56;
import app.wallpaper.util.PageCountHelper;

public final class Setup56PageClickListener implements View.OnClickListener {
    public final setup56 activity;
    public final int mode;

    public Setup56PageClickListener(setup56 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        setup56 setup56Var = this.activity;
        int currentSetupNumber;
        switch (i) {
            case 0:
                // Next page, wrapping around to the first one
                setup56Var.wallpaperClickCount++;
                // Removing "setup" from "setup56" leaves "56", parsed as 56; a remainder that is
                // not a plain integer makes parseInt throw NumberFormatException.
                String n = setup56Var.getClass().getSimpleName().replace("setup", "");
                currentSetupNumber = Integer.parseInt(n);
                int maxPages = PageCountHelper.getPageCount(setup56Var);
                // With a count of 70, page 56 opens 57; with a count of 56 it wraps to page 1.
                setup56Var.openSetupActivity(currentSetupNumber < maxPages ? currentSetupNumber + 1 : 1, R.anim.slide_in_right, R.anim.slide_out_left);
                setup56Var.showTimedInterstitial();
                break;
            case 1:
                // Previous page, wrapping around to the last one
                int n2 = setup56.defaultFlags;
                n = setup56Var.getClass().getSimpleName().replace("setup", "");
                currentSetupNumber = Integer.parseInt(n);
                int maxSetup = PageCountHelper.getPageCount(setup56Var);
                // 56 steps back to 55; only page 1 wraps to the count. Backward clicks do not
                // raise wallpaperClickCount.
                setup56Var.openSetupActivity(currentSetupNumber > 1 ? currentSetupNumber - 1 : maxSetup, R.anim.slide_in_left, R.anim.slide_out_right);
                setup56Var.showTimedInterstitial();
                break;
            default:
                // thirdActionButton stays disabled at least until the ButtonEnabler posted in
                // finally runs.
                setup56Var.thirdActionButton.setEnabled(false);
                View findViewById = setup56Var.findViewById(R.id.constraint);
                findViewById.setDrawingCacheEnabled(true);
                // The bitmap takes the view's laid-out size, and createBitmap rejects zero
                // dimensions; RGB_565 uses 2 bytes per pixel without alpha, so 1440 x 2560 takes
                // 7,372,800 bytes.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, findViewById, false);
                try {
                    setup56Var.shareImage(setup56Var.saveScreenshot(createBitmap));
                } catch (Exception e) {
                    Toast.makeText(setup56Var, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs whether sharing succeeded or threw; the Handler posts to the calling
                    // thread's Looper, so the ButtonEnabler runs there 2000 ms later, before
                    // showInterstitial is called.
                    new Handler().postDelayed(new ButtonEnabler(setup56Var, 21), 2000L);
                    setup56Var.showInterstitial();
                }
        }
    }
}
