/*
 * Responds to a setup26 page's navigation and share buttons according to the action code. Forward
 * and back derive the page number from the runtime class name and call openActivity with the
 * wrapped neighbour page. Then they call maybeShowInterstitial. Share draws the image view into a
 * bitmap and hands the saved file to shareImage. Whatever the outcome, it schedules an
 * ActivityButtonEnabler and shows an interstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup26;

import app.wallpaper.util.PageCountHelper;

/**
 * action 0 = next page, 1 = previous page, otherwise share
 */
public final class SetupStepClickListener implements View.OnClickListener {
    public final int action;
    public final setup26 setup;

    public SetupStepClickListener(setup26 setupActivity, int actionType) {
        this.action = actionType;
        this.setup = setupActivity;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                setup26 setupVar = this.setup;
                // actionCount is incremented for forward clicks only; backward clicks skip it.
                setupVar.actionCount++;
                // "setup26" parses to 26; the runtime class name must be "setup" followed by
                // digits alone, or parseInt throws.
                int currentNum = Integer.parseInt(setupVar.getClass().getSimpleName().replace("setup", ""));
                // Page 26 moves to 27 unless it is already the last page, in which case it wraps
                // to 1.
                int nextPageNum = currentNum < PageCountHelper.getPageCount(setupVar) ? currentNum + 1 : 1;
                setupVar.openActivity(nextPageNum, 2130772013, 2130772014);
                setupVar.maybeShowInterstitial();
                return;
            case 1:
                int i = setup26.ZERO_VALUE;
                setup26 setupVar2 = this.setup;
                int currentNum2 = Integer.parseInt(setupVar2.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(setupVar2);
                // Moving back from page 1 wraps to pageCount; from 26 it goes to 25.
                int prevPageNum = currentNum2 > 1 ? currentNum2 - 1 : pageCount;
                setupVar2.openActivity(prevPageNum, 2130772012, 2130772015);
                setupVar2.maybeShowInterstitial();
                return;
            default:
                setup26 setupVar3 = this.setup;
                // thirdButton stays disabled until the runnable posted in the finally block runs.
                setupVar3.thirdButton.setEnabled(false);
                View view = setupVar3.findViewById(R.id.image);
                view.setDrawingCacheEnabled(true);
                // createBitmap rejects a zero width or height by throwing, and this call sits
                // outside the try, so no toast is shown then.
                Bitmap cacheBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(cacheBitmap, view, false);
                try {
                    setupVar3.shareImage(setupVar3.saveScreenshot(cacheBitmap));
                } catch (Exception exp) {
                    Toast.makeText(setupVar3, "Share failed", 0).show();
                } finally {
                    // The Handler uses the looper of the UI thread that runs onClick.
                    // ActivityButtonEnabler tagged 18 runs 2000 ms later, and showInterstitial is
                    // called even when the share failed.
                    Handler delayedShareHandler = new Handler();
                    delayedShareHandler.postDelayed(new ActivityButtonEnabler(setupVar3, 18), 2000L);
                    setupVar3.showInterstitial();
                }
                return;
        }
    }
}
