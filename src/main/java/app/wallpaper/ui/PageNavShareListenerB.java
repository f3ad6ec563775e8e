/*
 * Handles three buttons of a setup47 screen by mode: 0 and 1 launch the next or previous numbered
 * setup screen with wraparound and then call maybeShowInterstitial. Any other mode shares a
 * screenshot of the preview layout and then calls showSecondInterstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup47;

import app.wallpaper.util.PageCountHelper;

public final class PageNavShareListenerB implements View.OnClickListener {

    public final setup47 activity;
    public final int mode;

    public PageNavShareListenerB(setup47 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Next button
                setup47 self = activity;
                self.clickCount++;
                // Removing "setup" from the runtime class name leaves the page number, so setup47
                // gives 47; any other leftover text makes parseInt throw NumberFormatException.
                int currentNum = Integer.parseInt(self.getClass().getSimpleName().replace("setup", ""));
                // With 50 pages, page 47 goes to 48; with 47 pages, or fewer, it wraps to 1.
                int nextTarget = (currentNum < PageCountHelper.getPageCount(self)) ? currentNum + 1 : 1;
                self.launchSetup(nextTarget, 2130772013, 2130772014);
                self.maybeShowInterstitial();
                return;

            case 1:
                // Previous button
                setup47 other = activity;
                int placeholder = setup47.defaultOption;
                int idx = Integer.parseInt(other.getClass().getSimpleName().replace("setup", ""));
                int pages = PageCountHelper.getPageCount(other);
                // Page 1 wraps to pages; higher pages step down by one, and this button leaves
                // clickCount unchanged.
                int destination = (idx > 1) ? (idx - 1) : pages;
                other.launchSetup(destination, 2130772012, 2130772015);
                other.maybeShowInterstitial();
                return;

            default:
                // Third button for screenshot-sharing
                setup47 third = activity;
                third.thirdButton.setEnabled(false);
                View layout = third.findViewById(R.id.relativeLayout2);
                layout.setDrawingCacheEnabled(true);

                // createBitmap throws IllegalArgumentException on a zero width or height, so the
                // layout must already be measured; this call is outside the try, so finally would
                // not run.
                Bitmap capture = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(capture, layout, false);
                try {
                    third.shareScreenshot(third.saveScreenshot(capture));
                } catch (Exception e) {
                    Toast.makeText(third, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs whether sharing succeeded or threw: ButtonEnabler(third, 11) is posted
                    // on this thread's looper to run after 2000 ms.
                    new Handler().postDelayed(new ButtonEnabler(third, 11), 2000);
                    third.showSecondInterstitial();
                }
                break;
        }
    }
}
