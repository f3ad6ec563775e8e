/*
 * Handles the three buttons of a setup14 wallpaper page. The action code given at construction
 * picks forward, back or share. Forward and back work out the current page number from the runtime
 * class name and open the neighbouring setup screen, wrapping at both ends. Then they let the
 * activity decide on a click interstitial. Share renders the image view to a bitmap, saves and
 * shares it, and then always shows the wallpaper interstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup14;

import app.wallpaper.util.PageCountHelper;

/**
 * action 0 = next page, 1 = previous page, otherwise share
 */
public final class SetupNavClickListener implements View.OnClickListener {
    public final int action;
    public final setup14 setup;

    public SetupNavClickListener(setup14 setupActivity, int actionType) {
        this.action = actionType;
        this.setup = setupActivity;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                setup14 setupVar = this.setup;
                // Only forward clicks bump wallpaperClickCount; the back branch leaves it
                // unchanged.
                setupVar.wallpaperClickCount++;
                // getSimpleName() is the runtime class, so "setup14" becomes 14; a subclass whose
                // name is not "setup" plus digits would make parseInt throw NumberFormatException.
                int currentNum = Integer.parseInt(setupVar.getClass().getSimpleName().replace("setup", ""));
                // Wraps forward: with 70 pages, page 14 goes to 15, and page 70 goes back to 1.
                int nextPageNum = currentNum < PageCountHelper.getPageCount(setupVar) ? currentNum + 1 : 1;
                setupVar.startSetupActivity(nextPageNum, 2130772013, 2130772014);
                setupVar.maybeShowClickInterstitial();
                return;
            case 1:
                int i = setup14.DEFAULT_VALUE;
                setup14 setupVar2 = this.setup;
                int currentNum2 = Integer.parseInt(setupVar2.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(setupVar2);
                // Wraps backward: page 1 goes to the last page, from getPageCount, and page 14
                // goes to 13.
                int prevPageNum = currentNum2 > 1 ? currentNum2 - 1 : pageCount;
                setupVar2.startSetupActivity(prevPageNum, 2130772012, 2130772015);
                setupVar2.maybeShowClickInterstitial();
                return;
            default:
                setup14 setupVar3 = this.setup;
                // The share button stays disabled until the delayed runnable posted in the finally
                // block runs.
                setupVar3.moreButton.setEnabled(false);
                View view = setupVar3.findViewById(R.id.image);
                view.setDrawingCacheEnabled(true);
                // createBitmap throws IllegalArgumentException for a zero width or height. That
                // happens before the try, so an unlaid-out view skips the toast and the finally
                // block. RGB_565 stores 16 bits per pixel with no alpha.
                Bitmap cacheBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(cacheBitmap, view, false);
                try {
                    setupVar3.shareScreenshot(setupVar3.saveScreenshot(cacheBitmap));
                } catch (Exception exp) {
                    Toast.makeText(setupVar3, "Share failed", 0).show();
                } finally {
                    // new Handler() binds to the looper of the calling thread, here the UI thread
                    // running onClick. The finally block runs whether or not the share threw, so
                    // the delayed runnable and the interstitial happen either way.
                    Handler delayedShareHandler = new Handler();
                    delayedShareHandler.postDelayed(new ActivityButtonEnabler(setupVar3, 5), 2000L);
                    setupVar3.showWallpaperInterstitial();
                }
                return;
        }
    }
}
