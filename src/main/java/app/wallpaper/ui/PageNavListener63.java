/*
 * Serves setup63's forward, backward and share buttons, each listener instance bound to one action
 * at construction. Forward and backward compute a wrapped page number from the class name, open
 * that page with openSetupActivity and call maybeShowCounterInterstitial; the share branch
 * captures a view, saves and shares it, and ends with showWallpaperInterstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup63;
import app.wallpaper.util.PageCountHelper;

/**
 * Listener para los botones de navegación (Next/Prev) y el botón de share de setup63.
 *
 * Misma estructura que PageNavListener29. El contador de clics usa {@code clickCount}.
 */
public final class PageNavListener63 implements View.OnClickListener {

    private final int action;
    private final setup63 activity;

    public PageNavListener63(setup63 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {

        setup63 mActivity = this.activity;
        switch (action) {
        case 0:
            // clickCount rises only on forward clicks.
            mActivity.clickCount++;

            int lastActivityIndex = Integer.parseInt(mActivity.getClass().getSimpleName().replace("setup", ""));
            // setup63 parses to 63, which becomes 64, or 1 when 63 is already the last page.
            int nextActivityIndex = lastActivityIndex < PageCountHelper.getPageCount(mActivity) ? lastActivityIndex + 1 : 1;
            mActivity.openSetupActivity(nextActivityIndex, 2130772013, 2130772014);
            mActivity.maybeShowCounterInterstitial();
            break;

        case 1:
            int initialValue = setup63.initialValue;
            int lastActivityIndex1 = Integer.parseInt(mActivity.getClass().getSimpleName().replace("setup", ""));
            int pageCount = PageCountHelper.getPageCount(mActivity);
            // Going back from 63 gives 62; from 1 it wraps to the last page.
            int nextActivityIndex1 = lastActivityIndex1 > 1 ? lastActivityIndex1 - 1 : pageCount;
            mActivity.openSetupActivity(nextActivityIndex1, 2130772012, 2130772015);
            mActivity.maybeShowCounterInterstitial();
            break;

        default:
            // Disabled views do not deliver clicks, so repeated share taps are blocked from here
            // on; the only follow-up in this class is ButtonEnabler posted 2000 ms later.
            mActivity.thirdButton.setEnabled(false);
            View vv = mActivity.findViewById(2131230984);
            vv.setDrawingCacheEnabled(true);
            Bitmap bitmap3 = Bitmap.createBitmap(vv.getWidth(), vv.getHeight(), Bitmap.Config.RGB_565);
            ImageUtils.drawViewOnBitmap(bitmap3, vv, false);

        {
            try {
                mActivity.shareImage(mActivity.saveScreenshot(bitmap3));
            } catch (Exception e) {
                Toast.makeText(mActivity, "Share failed", Toast.LENGTH_SHORT).show();
            } finally {
                new Handler().postDelayed(new ButtonEnabler(mActivity, 29), 2000L);
                mActivity.showWallpaperInterstitial();
            }
        }break;
        }
    }
}
