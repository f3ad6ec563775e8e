/*
 * Drives a setup55 page's three buttons, with type selecting next, previous or share. Page moves
 * compute the current number from the activity's class name, wrap around using PageCountHelper,
 * then call openSetupActivity and showCountedInterstitial. Share copies the linearLayout view into
 * an RGB_565 bitmap, saves it and passes the result to shareImage.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.wallpaper.util.PageCountHelper;
import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup55;

public final class PageNavShareListenerC2 implements View.OnClickListener {
    public final int type;
    public final setup55 activity;

    public PageNavShareListenerC2(setup55 setup55, int type) {
        this.type = type;
        this.activity = setup55;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        setup55 setup55 = this.activity;
        switch (this.type) {
            case 0:
                // interstitialCounter grows only on forward taps. Back taps call
                // showCountedInterstitial without changing it.
                setup55.interstitialCounter++;
                int target = 1;
                // Turns the runtime class name into the page number, for example "setup55" becomes
                // 55. A name with other characters left over throws NumberFormatException.
                int parseInt = Integer.parseInt(setup55.getClass().getSimpleName().replace("setup", ""));
                // The target stays 1 on the last page. With a count of 60, page 55 moves to 56,
                // and page 60 moves to 1.
                if (parseInt < PageCountHelper.getPageCount(setup55)) {
                    target = parseInt + 1;
                }
                setup55.openSetupActivity(target, 2130772013, 2130772014);
                setup55.showCountedInterstitial();
                return;
            case 1:
                int ignored = setup55.DEFAULT_VALUE;
                int pageNumber = Integer.parseInt(setup55.getClass().getSimpleName().replace("setup", ""));
                int pageCount = PageCountHelper.getPageCount(setup55);
                // From page 1 the target is the page count. From page 55 it is 54.
                setup55.openSetupActivity(pageNumber > 1 ? pageNumber - 1 : pageCount, 2130772012, 2130772015);
                setup55.showCountedInterstitial();
                return;
            default:
                // The button is disabled before the capture so that quick repeat taps don't
                // trigger a second share.
                setup55.thirdButton.setEnabled(false);
                View captureView = setup55.findViewById(R.id.linearLayout);
                captureView.setDrawingCacheEnabled(true);
                // The size comes from the view's current layout. A zero dimension makes
                // createBitmap throw before the try, so that case skips the finally block.
                Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap, captureView, false);
                try {
                    setup55.shareImage(setup55.saveScreenshot(bitmap));
                } catch (Exception e) {
                    // Save and share errors are swallowed here and shown only as a short toast.
                    Toast.makeText(setup55, "Share failed", 0).show();
                } finally {
                    // finally schedules ButtonEnabler after 2000 ms and shows the
                    // interstitial whether the share succeeded or failed.
                    new Handler().postDelayed(new ButtonEnabler(setup55, 20), 2000L);
                    setup55.showInterstitial();
                }
                return;
        }
    }
}
