/*
 * Handles three buttons of a setup36 screen by mode: 0 and 1 start the next or previous numbered
 * setup screen with wraparound and then request the timed interstitial. Any other mode shares a
 * screenshot of the preview layout and then requests a second interstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup36;

import app.wallpaper.util.PageCountHelper;

public final class PageNavShareListenerAlt implements View.OnClickListener {

    public final setup36 activity;
    public final int mode;

    public PageNavShareListenerAlt(setup36 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Next page, wrapping around to the first
                setup36 activity2 = activity;
                activity2.clickCount++;
                // Removing "setup" from the runtime class name leaves the page number, so setup36
                // gives 36; any other leftover text makes parseInt throw NumberFormatException.
                int current = Integer.parseInt(activity2.getClass().getSimpleName().replace("setup", ""));
                // With 40 pages, page 36 goes to 37; with 36 pages, or fewer, it wraps to 1.
                int nextPage = (current < PageCountHelper.getPageCount(activity2)) ? current + 1 : 1;
                activity2.startSetupActivity(nextPage, 2130772013, 2130772014);
                activity2.showTimedInterstitial();
                return;

            case 1:
                // Previous page, wrapping around to the last
                setup36 activity3 = activity;
                setup36 start = activity3;
                int neutral = setup36.NONE;
                int position = Integer.parseInt(start.getClass().getSimpleName().replace("setup", ""));
                int totalPages = PageCountHelper.getPageCount(start);
                // Page 1 wraps to totalPages; higher pages step down by one, and this button
                // leaves clickCount unchanged.
                int prevPage = (position > 1) ? position - 1 : totalPages;
                start.startSetupActivity(prevPage, 2130772012, 2130772015);
                start.showTimedInterstitial();
                return;

            default:
                // Share a screenshot of the preview
                setup36 activity4 = activity;
                activity4.buttonThree.setEnabled(false);
                View content = activity4.findViewById(R.id.relativeLayout2);
                content.setDrawingCacheEnabled(true);

                // createBitmap throws IllegalArgumentException on a zero width or height, so the
                // content view must already be laid out; this call sits outside the try, so
                // finally would not run.
                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap, content, false);
                try {
                    activity4.shareImage(activity4.saveScreenshot(bitmap));
                } catch (Exception e) {
                    Toast.makeText(activity4, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs whether sharing succeeded or threw: ActivityButtonEnabler(activity4,
                    // 29) is posted on this thread's looper to run after 2000 ms, then
                    // showInterstitialAfterSet is called.
                    new Handler().postDelayed(new ActivityButtonEnabler(activity4, 29), 2000);
                    activity4.showInterstitialAfterSet();
                }
                return;
        }
    }
}
