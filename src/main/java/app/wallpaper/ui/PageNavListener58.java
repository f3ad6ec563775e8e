/*
 * Handles three kinds of click on a setup58 activity, picked by which: 0 opens the next page, 1
 * the previous page, and any other value shares a screenshot. Page moves read the current page
 * from the runtime class name and wrap at both ends using PageCountHelper's count, then call
 * showTimedInterstitial. Only the forward move increments wallpaperClickCount.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.wallpaper.util.PageCountHelper;

import com.telronia.kaabawallpapers.setup58;

public final class PageNavListener58 implements View.OnClickListener {
    public final int which;
    public final setup58 activity;

    public PageNavListener58(setup58 setup58, int which) {
        this.which = which;
        this.activity = setup58;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        setup58 setup58 = this.activity;
        switch (this.which) {
            case 0:
                setup58.wallpaperClickCount++;
                // The current page number is the suffix of the activity's class name ("setupNN")
                int currentPage = Integer.parseInt(setup58.getClass().getSimpleName().replace("setup", ""));
                // With 5 pages, page 3 opens page 4 and page 5 wraps to page 1. A class name
                // without a numeric suffix makes parseInt throw NumberFormatException.
                setup58.openSetupActivity(currentPage < PageCountHelper.getPageCount(setup58) ? 1 + currentPage : 1, 2130772013, 2130772014);
                setup58.showTimedInterstitial();
                return;
            case 1:
                int page = Integer.parseInt(setup58.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(setup58);
                // Page 1 wraps to the last page, here pageCount; any higher page opens page - 1,
                // so page 3 opens page 2.
                setup58.openSetupActivity(page > 1 ? page - 1 : pageCount, 2130772012, 2130772015);
                setup58.showTimedInterstitial();
                return;
            default:
                setup58.thirdActionButton.setEnabled(false);
                View layout = setup58.findViewById(2131230984);
                layout.setDrawingCacheEnabled(true);
                // createBitmap rejects a zero width or height, so the layout must already be
                // measured. This happens before the try, so a throw here skips the finally block.
                Bitmap createBitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(createBitmap, layout, false);
                try {
                    try {
                        setup58.shareImage(setup58.saveScreenshot(createBitmap));
                    } catch (Exception e) {
                        Toast.makeText(setup58, "Share failed", 0).show();
                    }
                    return;
                } finally {
                    // Runs after either the share or the short failure toast, even though the try
                    // returns. The Handler posts ButtonEnabler to run 2000 ms later on the current
                    // thread's looper.
                    new Handler().postDelayed(new ButtonEnabler(setup58, 23), 2000L);
                    setup58.showInterstitial();
                }
        }
    }
}
