/*
 * Handles three kinds of click on a setup33 page, chosen by the mode given at construction: 0
 * opens the next page, 1 the previous one, and any other value captures the R.id.constraint view
 * as an image and shares it. Page numbers come from the activity's own class name and wrap between
 * 1 and PageCountHelper's count. Every path ends with a call to one of the activity's interstitial
 * methods.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup33;
import app.wallpaper.util.PageCountHelper;

public final class Setup33PageClickListener implements View.OnClickListener {
    public final setup33 activity;
    public final int mode;

    public Setup33PageClickListener(setup33 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        setup33 setup33Var = this.activity;
        int currentSetupNumber;
        switch (i) {
            case 0:
                // Next page, wrapping around to the first one
                setup33Var.clickCount++;
                // The runtime class name gives the page: "setup33" minus "setup" leaves "33",
                // parsed as 33; a remainder that is not a plain integer makes parseInt throw
                // NumberFormatException.
                String n = setup33Var.getClass().getSimpleName().replace("setup", "");
                currentSetupNumber = Integer.parseInt(n);
                int maxPages = PageCountHelper.getPageCount(setup33Var);
                // With a count of 40, page 33 opens 34; with a count of 33 it wraps to page 1.
                setup33Var.openSetupPage(currentSetupNumber < maxPages ? currentSetupNumber + 1 : 1, R.anim.slide_in_right, R.anim.slide_out_left);
                setup33Var.maybeShowInterstitial();
                break;
            case 1:
                // Previous page, wrapping around to the last one
                int setupMax = setup33.DEFAULT_VALUE;
                n = setup33Var.getClass().getSimpleName().replace("setup", "");
                currentSetupNumber = Integer.parseInt(n);
                int maxSetup = PageCountHelper.getPageCount(setup33Var);
                // Page 33 goes back to 32; only page 1 wraps to the count. Backward clicks leave
                // clickCount unchanged.
                setup33Var.openSetupPage(currentSetupNumber > 1 ? currentSetupNumber - 1 : maxSetup, R.anim.slide_in_left, R.anim.slide_out_right);
                setup33Var.maybeShowInterstitial();
                break;
            default:
                // buttonThree stays disabled at least until the delayed task posted in finally
                // runs.
                setup33Var.buttonThree.setEnabled(false);
                View findViewById = setup33Var.findViewById(R.id.constraint);
                findViewById.setDrawingCacheEnabled(true);
                // The bitmap takes the view's current size, so the view must already be laid out,
                // and Bitmap.createBitmap rejects a zero width or height; RGB_565 has no alpha and
                // uses 2 bytes per pixel, so 1080 x 1920 takes 4,147,200 bytes.
                Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, findViewById, false);
                try {
                    setup33Var.shareImage(setup33Var.saveScreenshot(createBitmap));
                } catch (Exception e) {
                    Toast.makeText(setup33Var, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs whether saving or sharing succeeded or failed; new Handler() binds to
                    // the calling thread's Looper, so the ActivityButtonEnabler runs there 2000 ms
                    // later.
                    new Handler().postDelayed(new ActivityButtonEnabler(setup33Var, 26), 2000L);
                    setup33Var.showBackInterstitial();
                }
        }
    }
}
