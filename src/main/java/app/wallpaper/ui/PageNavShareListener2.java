/*
 * Handles three controls on a setup20 page, picked by type: 0 moves forward, 1 moves back, and any
 * other value shares a screenshot. Navigation reads the current page number from the running
 * class's simple name, wraps around using PageCountHelper's count, then calls launchSetup and
 * showClickAd. Sharing draws the linearLayout view into a bitmap and saves and shares it. Whatever
 * the outcome, it then posts an ActivityButtonEnabler 2000 ms later and shows an interstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.wallpaper.util.PageCountHelper;
import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup20;

public final class PageNavShareListener2 implements View.OnClickListener {
    public final int type;
    public final setup20 activity;

    public PageNavShareListener2(setup20 setup20, int type) {
        this.type = type;
        this.activity = setup20;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        setup20 setup20 = this.activity;
        switch (this.type) {
            case 0:
                // Only forward taps raise clickCount. The back branch leaves it unchanged.
                setup20.clickCount++;
                int target = 1;
                // For setup20 the name becomes "20", which parses to 20. If any other characters
                // remain after "setup" is removed, parseInt throws NumberFormatException.
                int parseInt = Integer.parseInt(setup20.getClass().getSimpleName().replace("setup", ""));
                // Wraps at the end. With a count of 30, page 20 goes to 21, while page 30 keeps
                // the default target of 1.
                if (parseInt < PageCountHelper.getPageCount(setup20)) {
                    target = parseInt + 1;
                }
                setup20.launchSetup(target, 2130772013, 2130772014);
                setup20.showClickAd();
                return;
            case 1:
                int ignored = setup20.defaultIndex;
                int pageNumber = Integer.parseInt(setup20.getClass().getSimpleName().replace("setup", ""));
                // Starts at the page count, so page 1 wraps to the last page. Any higher page goes
                // to pageNumber - 1, for example 20 goes to 19.
                int previous = PageCountHelper.getPageCount(setup20);
                if (pageNumber > 1) {
                    previous = pageNumber - 1;
                }
                setup20.launchSetup(previous, 2130772012, 2130772015);
                setup20.showClickAd();
                return;
            default:
                // Disabled before capture so that repeated taps can't start overlapping shares.
                setup20.thirdButton.setEnabled(false);
                View captureView = setup20.findViewById(R.id.linearLayout);
                captureView.setDrawingCacheEnabled(true);
                // createBitmap throws IllegalArgumentException when the view has zero width or
                // height, which is the case before layout. This call sits before the try, so that
                // exception skips the finally block.
                Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap, captureView, false);
                try {
                    setup20.shareImage(setup20.saveScreenshot(bitmap));
                } catch (Exception e) {
                    // Any exception from saving or sharing ends here as a short toast (0 is
                    // Toast.LENGTH_SHORT).
                    Toast.makeText(setup20, "Share failed", 0).show();
                } finally {
                    new Handler().postDelayed(new ActivityButtonEnabler(setup20, 12), 2000L);
                    setup20.showInterstitial();
                }
                return;
        }
    }
}
