/*
 * Dispatches a setup37 page's button clicks by action code. Forward and back take the page number
 * from the runtime class name and call launchSetup with the wrapped neighbour page, followed by
 * showTimedInterstitial. The share path captures the image view into a bitmap and passes the saved
 * result to shareImage. It then always schedules a ButtonEnabler two seconds later and calls
 * showInterstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup37;

import app.wallpaper.util.PageCountHelper;

/**
 * action 0 = next page, 1 = previous page, otherwise share
 */
public final class SetupSlideClickListener implements View.OnClickListener {
    public final int action;
    public final setup37 setup;

    public SetupSlideClickListener(setup37 setupActivity, int actionType) {
        this.action = actionType;
        this.setup = setupActivity;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                setup37 setupVar = this.setup;
                // Only the forward branch counts clicks in clickCount.
                setupVar.clickCount++;
                // For class setup37 this parses 37; any runtime class not named "setup" plus
                // digits makes parseInt throw NumberFormatException.
                int currentNum = Integer.parseInt(setupVar.getClass().getSimpleName().replace("setup", ""));
                // Example: with 40 pages, 37 goes to 38 and 40 wraps to 1.
                int nextPageNum = currentNum < PageCountHelper.getPageCount(setupVar) ? currentNum + 1 : 1;
                setupVar.launchSetup(nextPageNum, 2130772013, 2130772014);
                setupVar.showTimedInterstitial();
                return;
            case 1:
                int i = setup37.defaultIndex;
                setup37 setupVar2 = this.setup;
                int currentNum2 = Integer.parseInt(setupVar2.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(setupVar2);
                // Going back from page 1 lands on the last page reported by getPageCount; from 37
                // it lands on 36.
                int prevPageNum = currentNum2 > 1 ? currentNum2 - 1 : pageCount;
                setupVar2.launchSetup(prevPageNum, 2130772012, 2130772015);
                setupVar2.showTimedInterstitial();
                return;
            default:
                setup37 setupVar3 = this.setup;
                // Disabling thirdButton first blocks a second share while this one runs.
                setupVar3.thirdButton.setEnabled(false);
                View view = setupVar3.findViewById(R.id.image);
                view.setDrawingCacheEnabled(true);
                // The bitmap matches the view's current size, and a zero-sized view throws before
                // the try is reached. RGB_565 drops alpha, so transparent areas are not kept.
                Bitmap cacheBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(cacheBitmap, view, false);
                try {
                    // saveScreenshot's result goes straight to shareImage; an exception from
                    // either is caught below.
                    setupVar3.shareImage(setupVar3.saveScreenshot(cacheBitmap));
                } catch (Exception exp) {
                    Toast.makeText(setupVar3, "Share failed", 0).show();
                } finally {
                    // The finally block runs after success or a caught failure. It posts
                    // ButtonEnabler tagged 0 on the UI thread's looper after 2000 ms, then shows
                    // the interstitial.
                    Handler delayedShareHandler = new Handler();
                    delayedShareHandler.postDelayed(new ButtonEnabler(setupVar3, 0), 2000L);
                    setupVar3.showInterstitial();
                }
                return;
        }
    }
}
