/*
 * Handles three kinds of click on a setup44 page, chosen by the mode given at construction: 0
 * moves forward a page, 1 moves back, and any other value shares a snapshot of the R.id.constraint
 * view. The target page number is derived from the activity's class name and wraps between 1 and
 * PageCountHelper's count. Each branch finishes with a call to an ad method on the activity.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup44;
import app.wallpaper.util.PageCountHelper;

public final class Setup44PageClickListener implements View.OnClickListener {
    public final setup44 activity;
    public final int mode;

    public Setup44PageClickListener(setup44 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        setup44 setup44Var = this.activity;
        int currentSetupNumber;
        switch (i) {
            case 0:
                // Next page, wrapping around to the first one
                setup44Var.clickCount++;
                // "setup44" with "setup" removed is "44", parsed as 44; a remainder that is not a
                // plain integer makes parseInt throw NumberFormatException.
                String n = setup44Var.getClass().getSimpleName().replace("setup", "");
                currentSetupNumber = Integer.parseInt(n);
                int maxPages = PageCountHelper.getPageCount(setup44Var);
                // With a count of 60, page 44 leads to 45; with a count of 44 it wraps back to 1.
                setup44Var.launchSetup(currentSetupNumber < maxPages ? currentSetupNumber + 1 : 1, R.anim.slide_in_right, R.anim.slide_out_left);
                setup44Var.showCounterAd();
                break;
            case 1:
                // Previous page, wrapping around to the last one
                int n2 = setup44.DEFAULT_FLAG;
                n = setup44Var.getClass().getSimpleName().replace("setup", "");
                currentSetupNumber = Integer.parseInt(n);
                int maxSetup = PageCountHelper.getPageCount(setup44Var);
                // Page 44 leads back to 43; only from 1 does it wrap to the count. clickCount
                // changes only on forward clicks.
                setup44Var.launchSetup(currentSetupNumber > 1 ? currentSetupNumber - 1 : maxSetup, R.anim.slide_in_left, R.anim.slide_out_right);
                setup44Var.showCounterAd();
                break;
            default:
                // thirdButton stays disabled at least until the ButtonEnabler posted in finally
                // runs.
                setup44Var.thirdButton.setEnabled(false);
                View findViewById = setup44Var.findViewById(R.id.constraint);
                findViewById.setDrawingCacheEnabled(true);
                // The snapshot matches the view's current size, so the view must be laid out with
                // nonzero width and height; RGB_565 stores 2 bytes per pixel and no alpha, e.g.
                // 1080 x 2400 takes 5,184,000 bytes.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, findViewById, false);
                try {
                    setup44Var.shareImage(setup44Var.saveScreenshot(createBitmap));
                } catch (Exception e) {
                    Toast.makeText(setup44Var, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs after both success and failure; the Handler posts to the calling
                    // thread's Looper with a 2000 ms delay, and then showInterstitial is called.
                    new Handler().postDelayed(new ButtonEnabler(setup44Var, 8), 2000L);
                    setup44Var.showInterstitial();
                }
        }
    }
}
