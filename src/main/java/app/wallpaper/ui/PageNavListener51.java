/*
 * Dispatches clicks for setup51's next, previous and share buttons according to the action passed
 * in. Navigation parses the current page from the class name, wraps it against
 * PageCountHelper.getPageCount, calls launchSetup and then showNavigationAd; sharing draws one
 * view into an RGB_565 bitmap, saves and shares it, then shows the wallpaper ad.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup51;
import app.wallpaper.util.PageCountHelper;

/**
 * Listener para los botones de navegación (Next/Prev) y el botón de share de setup51.
 *
 * Misma estructura que PageNavListener29. El contador de clics usa {@code adTriggerCount}.
 */
public final class PageNavListener51 implements View.OnClickListener {

    private final int action;
    private final setup51 activity;

    public PageNavListener51(setup51 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        setup51 mActivity = this.activity;
        switch (action) {
            case 0:
                // adTriggerCount counts forward clicks only; case 1 does not touch it.
                mActivity.adTriggerCount++;

                // For setup51 the parsed index is 51; parseInt throws NumberFormatException for a
                // name that is not "setup" plus digits.
                int lastActivityIndex = Integer.parseInt(mActivity.getClass().getSimpleName().replace("setup", ""));
                int nextActivityIndex = lastActivityIndex < PageCountHelper.getPageCount(mActivity) ? lastActivityIndex + 1 : 1;
                mActivity.launchSetup(nextActivityIndex, 2130772013, 2130772014);
                mActivity.showNavigationAd();
                break;

            case 1:
                int defaultFlag = setup51.defaultFlag;
                int lastActivityIndex1 = Integer.parseInt(mActivity.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(mActivity);
                // Page 51 goes back to 50; page 1 wraps to pageCount.
                int nextActivityIndex1 = lastActivityIndex1 > 1 ? lastActivityIndex1 - 1 : pageCount;
                mActivity.launchSetup(nextActivityIndex1, 2130772012, 2130772015);
                mActivity.showNavigationAd();
                break;

            default:
                mActivity.thirdButton.setEnabled(false);
                View vv = mActivity.findViewById(2131230984);
                vv.setDrawingCacheEnabled(true);
                // The bitmap matches the view's current size; a width or height of 0 makes
                // createBitmap throw IllegalArgumentException before the try block is reached.
                Bitmap bitmap3 = Bitmap.createBitmap(vv.getWidth(), vv.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap3, vv, false);

            {
                try {
                    mActivity.shareImage(mActivity.saveScreenshot(bitmap3));
                } catch (Exception e) {
                    Toast.makeText(mActivity, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    new Handler().postDelayed(new ButtonEnabler(mActivity, 16), 2000L);
                    mActivity.showWallpaperAd();
                }
            }
                break;
        }
    }
}
