/*
 * Handles the three setup29 buttons, picked by the action fixed at construction: 0 opens the next
 * numbered page, 1 the previous one, and any other value captures a view into a bitmap and shares
 * it. Page numbers come from the class's simple name and wrap between 1 and
 * PageCountHelper.getPageCount.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup29;
import app.wallpaper.util.PageCountHelper;

/**
 * Listener de los botones de navegación (siguiente/anterior) y del botón de compartir de setup29.
 * El índice de la página actual se toma del nombre de la clase (setupN).
 * {@code action}: 0 = siguiente página, 1 = página anterior, otro valor = compartir captura.
 */
public final class PageNavListener29 implements View.OnClickListener {

    private final int action;
    private final setup29 activity;

    public PageNavListener29(setup29 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        setup29 mActivity = this.activity;
        switch (action) {
        case 0:
            // Only the forward branch increments actionCount; the backward branch leaves it
            // unchanged.
            mActivity.actionCount++;

            // Removing "setup" from the simple name turns setup29 into 29; any other name shape
            // makes parseInt throw NumberFormatException.
            int lastActivityIndex = Integer.parseInt(mActivity.getClass().getSimpleName().replace("setup", ""));
            // With 30 pages, 29 goes to 30 and 30 wraps to 1.
            int nextActivityIndex = (lastActivityIndex < PageCountHelper.getPageCount(mActivity)) ? lastActivityIndex + 1 : 1;
            mActivity.openSetupActivity(nextActivityIndex, 2130772013, 2130772014);
            mActivity.maybeShowGatedInterstitial();
            break;

        case 1:
            int defaultValue = setup29.NO_FLAG;
            int lastActivityIndex1 = Integer.parseInt(mActivity.getClass().getSimpleName().replace("setup", ""));
            int pageCount = PageCountHelper.getPageCount(mActivity);
            // Backward: 29 goes to 28, and 1 wraps to pageCount.
            int nextActivityIndex1 = (lastActivityIndex1 > 1) ? lastActivityIndex1 - 1 : pageCount;
            mActivity.openSetupActivity(nextActivityIndex1, 2130772012, 2130772015);
            mActivity.maybeShowGatedInterstitial();
            break;

        default:
            mActivity.thirdButton.setEnabled(false);

            // Captura el layout en un bitmap y lo comparte.
            View vv = mActivity.findViewById(2131230984);
            vv.setDrawingCacheEnabled(true);
            // createBitmap throws IllegalArgumentException if the view's width or height is 0, so
            // the view must already be laid out.
            Bitmap bitmap = Bitmap.createBitmap(vv.getWidth(), vv.getHeight(), Bitmap.Config.RGB_565);
            ImageUtils.drawViewOnBitmap(bitmap, vv, false);

        {
            try {
                mActivity.shareImage(mActivity.saveScreenshot(bitmap));
            } catch (Exception e) {
                Toast.makeText(mActivity, "Share failed", Toast.LENGTH_SHORT).show();
            } finally {
                // Runs even when sharing threw: the runnable fires after 2000 ms on the current
                // thread's Looper, and the interstitial is requested at once.
                new Handler().postDelayed(new ActivityButtonEnabler(mActivity, 21), 2000L);
                mActivity.showInterstitial();
            }
        }
            break;
        }
    }
}
