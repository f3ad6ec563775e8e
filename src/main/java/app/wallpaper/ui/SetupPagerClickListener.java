/*
 * Routes clicks on a setup70 page's three buttons, chosen by the action code. Action 0 and action
 * 1 read the page number from the runtime class name. They open the next or previous setup screen,
 * wrapping around the page count, then call showInterstitialWithCooldown. Any other action
 * snapshots the image view into a bitmap, saves and shares it via shareFile, and afterwards always
 * schedules an EnableButtonRunnable and shows an interstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup70;

import app.wallpaper.util.PageCountHelper;

/**
 * action 0 = next page, 1 = previous page, otherwise share
 */
public final class SetupPagerClickListener implements View.OnClickListener {
    public final int action;
    public final setup70 setup;

    public SetupPagerClickListener(setup70 setupActivity, int actionType) {
        this.action = actionType;
        this.setup = setupActivity;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                setup70 setupVar = this.setup;
                // actionCount grows only on forward navigation; the backward branch does not touch
                // it.
                setupVar.actionCount++;
                // "setup70" yields 70; the parse relies on the runtime class being named "setup"
                // followed only by digits.
                int currentNum = Integer.parseInt(setupVar.getClass().getSimpleName().replace("setup", ""));
                // When the current page is the last one counted by getPageCount, the next page
                // wraps to 1; otherwise it is current plus one.
                int nextPageNum = currentNum < PageCountHelper.getPageCount(setupVar) ? currentNum + 1 : 1;
                setupVar.startSetupActivity(nextPageNum, 2130772013, 2130772014);
                setupVar.showInterstitialWithCooldown();
                return;
            case 1:
                int i = setup70.defaultValue;
                setup70 setupVar2 = this.setup;
                int currentNum2 = Integer.parseInt(setupVar2.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(setupVar2);
                // Page 1 wraps to pageCount; any higher page steps down by one, so 70 becomes 69.
                int prevPageNum = currentNum2 > 1 ? currentNum2 - 1 : pageCount;
                setupVar2.startSetupActivity(prevPageNum, 2130772012, 2130772015);
                setupVar2.showInterstitialWithCooldown();
                return;
            default:
                setup70 setupVar3 = this.setup;
                // thirdButton is disabled for the duration of the share, so repeated taps cannot
                // start a second capture.
                setupVar3.thirdButton.setEnabled(false);
                View view = setupVar3.findViewById(R.id.image);
                view.setDrawingCacheEnabled(true);
                // Width and height come from the laid-out view; a zero dimension makes
                // createBitmap throw outside the try.
                Bitmap cacheBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(cacheBitmap, view, false);
                try {
                    // Any exception from saving or sharing is caught here and only produces a
                    // short toast, since duration 0 is Toast.LENGTH_SHORT.
                    setupVar3.shareFile(setupVar3.saveScreenshot(cacheBitmap));
                } catch (Exception exp) {
                    Toast.makeText(setupVar3, "Share failed", 0).show();
                } finally {
                    // The finally block runs on success and failure alike, so the 2000 ms delayed
                    // EnableButtonRunnable tagged 7 and showInterstitialAd always follow a share
                    // attempt that got past bitmap creation.
                    Handler delayedShareHandler = new Handler();
                    delayedShareHandler.postDelayed(new EnableButtonRunnable(7, setupVar3), 2000L);
                    setupVar3.showInterstitialAd();
                }
                return;
        }
    }
}
