/*
 * Handles three buttons of a setup59 screen by mode: 0 and 1 launch the next or previous numbered
 * setup screen with wraparound and then call showInterstitialIfReady. Any other mode shares a
 * screenshot of the preview layout and then calls showExitInterstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup59;

import app.wallpaper.util.PageCountHelper;

public final class PageNavShareListenerC implements View.OnClickListener {

    public final setup59 activity;
    public final int mode;

    public PageNavShareListenerC(setup59 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Next button
                setup59 host = activity;
                host.clickCount++;
                // Removing "setup" from the runtime class name leaves the page number, so setup59
                // gives 59; any other leftover text makes parseInt throw NumberFormatException.
                int page = Integer.parseInt(host.getClass().getSimpleName().replace("setup", ""));
                int totalPages = PageCountHelper.getPageCount(host);
                // With 60 pages, page 59 goes to 60; with 59 pages, or fewer, it wraps to 1.
                int gotoPage = (page < totalPages) ? page + 1 : 1;
                host.launchSetup(gotoPage, 2130772013, 2130772014);
                host.showInterstitialIfReady();
                return;

            case 1:
                // Previous button
                setup59 hostB = activity;
                int idx = setup59.NONE;
                int backPage = Integer.parseInt(hostB.getClass().getSimpleName().replace("setup", ""));
                int allPages = PageCountHelper.getPageCount(hostB);
                // Page 1 wraps to allPages; higher pages step down by one, and this button leaves
                // clickCount unchanged.
                int previous = (backPage > 1) ? backPage - 1 : allPages;
                hostB.launchSetup(previous, 2130772012, 2130772015);
                hostB.showInterstitialIfReady();
                return;

            default:
                // Share a screenshot of the preview
                setup59 hostC = activity;
                hostC.thirdButton.setEnabled(false);
                View layout = hostC.findViewById(R.id.relativeLayout2);
                layout.setDrawingCacheEnabled(true);

                // createBitmap throws IllegalArgumentException on a zero width or height, so the
                // layout must already be measured; this call is outside the try, so finally would
                // not run.
                Bitmap bmp = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bmp, layout, false);
                try {
                    hostC.shareScreenshot(hostC.saveScreenshot(bmp));
                } catch (Exception e) {
                    Toast.makeText(hostC, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs whether sharing succeeded or threw: ButtonEnabler(hostC, 24) is posted
                    // on this thread's looper to run after 2000 ms.
                    new Handler().postDelayed(new ButtonEnabler(hostC, 24), 2000);
                    hostC.showExitInterstitial();
                }
                break;
        }
    }
}
