/*
 * Handles three kinds of click on a setup34 page, chosen by the mode given at construction: 0
 * starts the next page's activity, 1 the previous one, and any other value turns the
 * R.id.constraint view into an image and shares it. The current page number is read from the
 * activity's class name and wraps between 1 and PageCountHelper's count. Each path ends with a
 * call to one of the activity's interstitial methods.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup34;
import app.wallpaper.util.PageCountHelper;

public final class Setup34PageClickListener implements View.OnClickListener {
    public final setup34 activity;
    public final int mode;

    public Setup34PageClickListener(setup34 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        setup34 setup34Var = this.activity;
        int currentSetupNumber;
        switch (i) {
            case 0:
                // Next page, wrapping around to the first one
                setup34Var.clickCount++;
                // The page is the class name with "setup" removed, so "setup34" yields 34; any
                // non-integer remainder makes parseInt throw NumberFormatException.
                String n = setup34Var.getClass().getSimpleName().replace("setup", "");
                currentSetupNumber = Integer.parseInt(n);
                int maxPages = PageCountHelper.getPageCount(setup34Var);
                // With a count of 50, page 34 leads to 35; with a count of 34 it wraps to 1.
                setup34Var.startSetupActivity(currentSetupNumber < maxPages ? currentSetupNumber + 1 : 1, R.anim.slide_in_right, R.anim.slide_out_left);
                setup34Var.showTimedInterstitial();
                break;
            case 1:
                // Previous page, wrapping around to the last one
                int n2 = setup34.NONE;
                n = setup34Var.getClass().getSimpleName().replace("setup", "");
                currentSetupNumber = Integer.parseInt(n);
                int maxSetup = PageCountHelper.getPageCount(setup34Var);
                // From 34 this opens 33; only page 1 wraps to the count. Only forward clicks raise
                // clickCount.
                setup34Var.startSetupActivity(currentSetupNumber > 1 ? currentSetupNumber - 1 : maxSetup, R.anim.slide_in_left, R.anim.slide_out_right);
                setup34Var.showTimedInterstitial();
                break;
            default:
                // buttonThree stays off at least until the delayed task posted in finally runs.
                setup34Var.buttonThree.setEnabled(false);
                View findViewById = setup34Var.findViewById(R.id.constraint);
                findViewById.setDrawingCacheEnabled(true);
                // The size comes from the laid-out view, and zero width or height makes
                // createBitmap throw; RGB_565 drops alpha at 2 bytes per pixel, so 720 x 1280
                // needs 1,843,200 bytes.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, findViewById, false);
                try {
                    setup34Var.shareImage(setup34Var.saveScreenshot(createBitmap));
                } catch (Exception e) {
                    Toast.makeText(setup34Var, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // The finally block runs on both success and failure; the Handler uses the
                    // calling thread's Looper and runs the ActivityButtonEnabler after 2000 ms,
                    // and then showInterstitialAfterSet is called.
                    new Handler().postDelayed(new ActivityButtonEnabler(setup34Var, 27), 2000L);
                    setup34Var.showInterstitialAfterSet();
                }
        }
    }
}
