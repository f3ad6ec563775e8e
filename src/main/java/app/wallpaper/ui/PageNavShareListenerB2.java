/*
 * Serves the forward, back and share buttons of a setup32 page, with type choosing the action.
 * Forward and back turn the class name's number into a wrapped target page, open it through
 * openSetupPage and then call maybeShowInterstitial. Share renders the linearLayout view to a
 * bitmap and passes the saved file to shareImage. Whether sharing succeeds or fails, it then
 * schedules ActivityButtonEnabler and calls showBackInterstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.wallpaper.util.PageCountHelper;
import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup32;

public final class PageNavShareListenerB2 implements View.OnClickListener {
    public final int type;
    public final setup32 activity;

    public PageNavShareListenerB2(setup32 setup32, int type) {
        this.type = type;
        this.activity = setup32;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        setup32 setup32 = this.activity;
        switch (this.type) {
            case 0:
                // clickCount is raised only when moving forward.
                setup32.clickCount++;
                int target = 1;
                // For setup32 the simple name minus "setup" is "32". A runtime class whose name
                // leaves non-digits would make parseInt throw.
                int parseInt = Integer.parseInt(setup32.getClass().getSimpleName().replace("setup", ""));
                // With a count of 40, page 32 opens 33. When the current page is the last one, the
                // target stays 1.
                if (parseInt < PageCountHelper.getPageCount(setup32)) {
                    target = parseInt + 1;
                }
                setup32.openSetupPage(target, 2130772013, 2130772014);
                setup32.maybeShowInterstitial();
                return;
            case 1:
                int ignored = setup32.DEFAULT_VALUE;
                int pageNumber = Integer.parseInt(setup32.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(setup32);
                // Page 1 goes to pageCount, the last page. Otherwise the target is one lower, so
                // 32 opens 31.
                setup32.openSetupPage(pageNumber > 1 ? pageNumber - 1 : pageCount, 2130772012, 2130772015);
                setup32.maybeShowInterstitial();
                return;
            default:
                // Turning off buttonThree first blocks a second share from starting during this
                // one.
                setup32.buttonThree.setEnabled(false);
                View captureView = setup32.findViewById(R.id.linearLayout);
                captureView.setDrawingCacheEnabled(true);
                // The bitmap takes the view's current size in RGB_565, which drops alpha. Zero
                // width or height throws before the try is reached.
                Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap, captureView, false);
                try {
                    setup32.shareImage(setup32.saveScreenshot(bitmap));
                } catch (Exception e) {
                    // Failures in saving or sharing are reported only as a short toast.
                    Toast.makeText(setup32, "Share failed", 0).show();
                } finally {
                    // The Handler is created on the click thread's looper, so the enabler runs
                    // there after 2000 ms.
                    new Handler().postDelayed(new ActivityButtonEnabler(setup32, 25), 2000L);
                    setup32.showBackInterstitial();
                }
                return;
        }
    }
}
