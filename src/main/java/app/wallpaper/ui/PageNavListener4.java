/*
 * Routes clicks from the setup4 navigation and share buttons by the constructor's action: 0 steps
 * forward through the numbered pages, 1 steps back, and any other value shares a bitmap capture of
 * one view. Both navigation branches call showTimedAd after gotosetup; the share branch ends with
 * showInterstitialAd.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup4;
import app.wallpaper.util.PageCountHelper;

/**
 * Listener para los botones de navegación (Next/Prev) y el botón de share de setup4.
 *
 * Misma estructura que PageNavListener29.
 */
public final class PageNavListener4 implements View.OnClickListener {

    private final int action;
    private final setup4 activity;

    public PageNavListener4(setup4 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        setup4 mActivity = this.activity;
        switch (action) {
            case 0:
                // actionCount grows on forward clicks only.
                mActivity.actionCount++;
                // The page number is parsed from the class name, so setup4 yields 4; a name that
                // is not "setup" plus digits throws NumberFormatException.
                int lastActivityIndex1 = Integer.parseInt(mActivity.getClass().getSimpleName().replace("setup", ""));
                // From 4 this gives 5 unless 4 is already the last page, in which case it wraps to
                // 1.
                int nextActivityIndex1 = lastActivityIndex1 < PageCountHelper.getPageCount(mActivity) ? lastActivityIndex1 + 1 : 1;
                mActivity.gotosetup(nextActivityIndex1, 2130772013, 2130772014);
                mActivity.showTimedAd();
                break;

            case 1:
                int defaultValue = setup4.defaultValue;
                int lastActivityIndex2 = Integer.parseInt(mActivity.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(mActivity);
                // From 4 this gives 3; only page 1 wraps round to the last page.
                int nextActivityIndex2 = lastActivityIndex2 > 1 ? lastActivityIndex2 - 1 : pageCount;
                mActivity.gotosetup(nextActivityIndex2, 2130772012, 2130772015);
                mActivity.showTimedAd();
                break;

            default:
                // The share button is disabled first; this class never re-enables it directly, it
                // only posts ButtonEnabler to run 2000 ms later.
                mActivity.tertiaryButton.setEnabled(false);
                View vv = mActivity.findViewById(2131230984);
                vv.setDrawingCacheEnabled(true);
                Bitmap bitmap2 = Bitmap.createBitmap(vv.getWidth(), vv.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap2, vv, false);

            {
                try {
                    mActivity.shareImage(mActivity.saveScreenshot(bitmap2));
                } catch (Exception e) {
                    Toast.makeText(mActivity, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    new Handler().postDelayed(new ButtonEnabler(mActivity, 3), 2000L);
                    mActivity.showInterstitialAd();
                }
            }
                break;
        }
    }
}
