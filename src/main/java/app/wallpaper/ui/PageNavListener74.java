/*
 * Handles the setup74 next, previous and share buttons, selected by the action given to the
 * constructor. Navigation derives the target page from the class name with wrap-around and calls
 * openSetupActivity then maybeShowInterstitialA; the share branch draws a view into a bitmap,
 * saves and shares it, and finally calls showInterstitialB.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup74;
import app.wallpaper.util.PageCountHelper;

/**
 * Listener para los botones de navegación (Next/Prev) y el botón de share de setup74.
 *
 * Misma estructura que PageNavListener29. El contador de clics usa {@code clickCount}.
 */
public final class PageNavListener74 implements View.OnClickListener {

    private final int action;
    private final setup74 activity;

    public PageNavListener74(setup74 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        setup74 mActivity = this.activity;
        switch (action) {
        case 0:
            // Forward clicks alone increment clickCount.
            mActivity.clickCount++;
            // Parsing relies on the class name being "setup" plus digits: setup74 gives 74,
            // anything else throws NumberFormatException.
            int lastActivityIndex = Integer.parseInt(mActivity.getClass().getSimpleName().replace("setup", ""));
            // 74 becomes 75, or 1 if 74 is the last page per PageCountHelper.
            int nextActivityIndex = (lastActivityIndex < PageCountHelper.getPageCount(mActivity)) ? lastActivityIndex + 1 : 1;
            mActivity.openSetupActivity(nextActivityIndex, 2130772013, 2130772014);
            mActivity.maybeShowInterstitialA();
            break;

        case 1:
            int defaultValue = setup74.ZERO;
            int lastActivityIndex1 = Integer.parseInt(mActivity.getClass().getSimpleName().replace("setup", ""));
            int pageCount = PageCountHelper.getPageCount(mActivity);
            // 74 becomes 73; page 1 wraps to pageCount.
            int nextActivityIndex1 = (lastActivityIndex1 > 1) ? lastActivityIndex1 - 1 : pageCount;
            mActivity.openSetupActivity(nextActivityIndex1, 2130772012, 2130772015);
            mActivity.maybeShowInterstitialA();
            break;

        default:

            mActivity.button3.setEnabled(false);
            View vv = mActivity.findViewById(2131230984);
            vv.setDrawingCacheEnabled(true);
            // Steps before the try block are not covered by its catch or finally, so an exception
            // here, such as createBitmap on a zero-sized view, skips the toast, the delayed
            // runnable and showInterstitialB.
            Bitmap bitmap = Bitmap.createBitmap(vv.getWidth(), vv.getHeight(), Bitmap.Config.RGB_565);
            ImageUtils.drawViewOnBitmap(bitmap, vv, false);

        {
            try {
                mActivity.shareImage(mActivity.saveScreenshot(bitmap));
            } catch (Exception e1) {
                Toast.makeText(mActivity, "Share failed", Toast.LENGTH_SHORT).show();
            } finally {
                // Posted 2000 ms later on the current thread's Looper whether or not the share
                // threw.
                new Handler().postDelayed(new EnableButtonRunnable(11, mActivity), 2000L);
                mActivity.showInterstitialB();
            }
        }
            break;
        }
    }
}
