/*
 * Handles three buttons on a setup53 page. Mode 0 moves to the next page and mode 1 to the
 * previous one; both wrap within the count from PageCountHelper and then call
 * showCountedInterstitial. Any other mode renders the container into a bitmap, saves and shares
 * it, and then shows an interstitial whether or not sharing worked.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup53;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int mode;
    public final setup53 owner;

    public NavigationClickListener2(setup53 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // interstitialCounter goes up only on forward navigation, before
                // showCountedInterstitial runs.
                owner.interstitialCounter++;
                // Page number comes from the activity class name (setupN)
                int idx = Integer.parseInt(owner.getClass().getSimpleName().replace("setup", ""));
                // With a count of 12, page 12 wraps to 1 and page 3 goes to 4; a class name that
                // is not "setup" plus digits makes parseInt throw NumberFormatException.
                int next = (idx < app.wallpaper.util.PageCountHelper.getPageCount(owner)) ? idx + 1 : 1;
                owner.openSetupActivity(next, 2130772013, 2130772014);
                owner.showCountedInterstitial();
                break;
            }
            case 1: {
                int defaultValue = setup53.DEFAULT_VALUE;
                int idx = Integer.parseInt(owner.getClass().getSimpleName().replace("setup", ""));
                int count = app.wallpaper.util.PageCountHelper.getPageCount(owner);
                // From page 1 the previous page is the last one, so with 12 pages it opens 12; any
                // higher page just steps down by one.
                int prev = (idx > 1) ? idx - 1 : count;
                owner.openSetupActivity(prev, 2130772012, 2130772015);
                owner.showCountedInterstitial();
                break;
            }
            default: {
                // Turned off before the capture, and the finally block schedules ButtonEnabler no
                // matter how sharing ends.
                owner.thirdButton.setEnabled(false);
                View v1 = owner.findViewById(R.id.container);
                v1.setDrawingCacheEnabled(true);
                // The bitmap takes the container's current width and height, which must both be
                // above zero or createBitmap throws outside the try block.
                Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap, v1, false);
                try {
                    // Any exception from saving or sharing is turned into a "Share failed" toast.
                    owner.shareImage(owner.saveScreenshot(bitmap));
                } catch (Exception e) {
                    Toast.makeText(owner, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Always runs: the task is posted to the current thread's looper with a 2000
                    // ms delay, and the interstitial is shown at once.
                    new Handler().postDelayed(new ButtonEnabler(owner, 18), 2000);
                    owner.showInterstitial();
                }
                break;
            }
        }
    }
}
