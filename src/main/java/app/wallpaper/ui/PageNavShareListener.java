/*
 * Handles three buttons of a setup24 screen by mode: 0 and 1 open the next or previous numbered
 * setup screen with wraparound and then request the timed interstitial, and any other mode shares
 * a screenshot of the preview layout.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup24;

import app.wallpaper.util.PageCountHelper;

public final class PageNavShareListener implements View.OnClickListener {

    public final setup24 activity;
    public final int mode;

    public PageNavShareListener(setup24 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Next page, wrapping around to the first
                setup24 host = activity;
                host.actionCount++;
                // Removing "setup" from the runtime class name leaves the page number, so setup24
                // gives 24; any other leftover text makes parseInt throw NumberFormatException.
                int page = Integer.parseInt(host.getClass().getSimpleName().replace("setup", ""));
                // With 30 pages, page 24 goes to 25; with 24 pages, or fewer, it wraps to 1.
                int target = (page < PageCountHelper.getPageCount(host)) ? (page + 1) : 1;
                host.openActivity(target, 2130772013, 2130772014);
                host.showTimedInterstitial();
                break;

            case 1:
                // Previous page, wrapping around to the last
                setup24 prevHost = activity;
                int restart = setup24.ZERO;
                int current = Integer.parseInt(prevHost.getClass().getSimpleName().replace("setup", ""));
                int total = PageCountHelper.getPageCount(prevHost);
                // Page 1 wraps to total; higher pages step down by one, and this button leaves
                // actionCount unchanged.
                int backTarget = (current > 1) ? (current - 1) : total;
                prevHost.openActivity(backTarget, 2130772012, 2130772015);
                prevHost.showTimedInterstitial();
                break;

            default:
                // Share a screenshot of the preview
                setup24 shareHost = activity;
                shareHost.buttonThree.setEnabled(false);
                View preview = shareHost.findViewById(R.id.relativeLayout2);
                preview.setDrawingCacheEnabled(true);

                // createBitmap throws IllegalArgumentException on a zero width or height, so the
                // preview must already be laid out; this call is outside the try, so finally would
                // not run.
                Bitmap snapshot = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(snapshot, preview, false);
                try {
                    shareHost.shareScreenshot(shareHost.saveScreenshot(snapshot));
                } catch (Exception e) {
                    Toast.makeText(shareHost, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs whether sharing succeeded or threw: ActivityButtonEnabler(shareHost,
                    // 16) is posted on this thread's looper to run after 2000 ms, then the
                    // interstitial is requested.
                    new Handler().postDelayed(new ActivityButtonEnabler(shareHost, 16), 2000);
                    shareHost.showInterstitial();
                }
                break;
        }
    }
}
