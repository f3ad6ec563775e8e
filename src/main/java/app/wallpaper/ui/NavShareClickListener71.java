/*
 * Click handler for three buttons of setup71, with index picking the role. Next and back move to a
 * neighbouring setup page, wrapping at either end, then call showInterstitialWithCooldown. Share
 * renders a view into a bitmap, saves it and passes it to shareFile. Whatever happens, share then
 * posts a delayed re-enabler and shows the interstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup71;

import app.wallpaper.util.PageCountHelper;

/** @noinspection ALL*/
// Next (0), back (1) and share (other) buttons of setup71.
public final class NavShareClickListener71 implements View.OnClickListener {
    public final int index;
    public final setup71 owner;

    public NavShareClickListener71(setup71 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        setup71 owner = this.owner;
        switch (this.index) {
            case 0: {
                // "next" button
                owner.actionCount++;
                // The page number comes from the runtime class name, so "setup71" gives 71. A name
                // that is not "setup" followed by digits makes parseInt throw
                // NumberFormatException.
                String simpleClass = owner.getClass().getSimpleName();
                int currentIdx = Integer.parseInt(simpleClass.replace("setup", ""));
                int total = PageCountHelper.getPageCount(owner);
                // Wraps forward: if total is 71, page 71 goes to 1 and page 30 goes to 31.
                int nextTarget = 1;
                if (currentIdx < total) {
                    nextTarget = currentIdx + 1;
                }
                owner.startSetupActivity(nextTarget, 2130772013, 2130772014);
                owner.showInterstitialWithCooldown();
                break;
            }
            case 1: {
                // "back" button
                int n = setup71.defaultValue;
                String simpleClass = owner.getClass().getSimpleName();
                int currentIdx = Integer.parseInt(simpleClass.replace("setup", ""));
                int total = PageCountHelper.getPageCount(owner);
                // Wraps backward: page 1 goes to the last page (total), and page 71 goes to 70.
                int prevTarget = total;
                if (currentIdx > 1) {
                    prevTarget = currentIdx - 1;
                }
                owner.startSetupActivity(prevTarget, 2130772012, 2130772015);
                owner.showInterstitialWithCooldown();
                break;
            }
            default: {
                // "share" button
                owner.thirdButton.setEnabled(false);
                View target = owner.findViewById(2131230984);
                target.setDrawingCacheEnabled(true);
                // createBitmap needs a width and height above zero, so the view must already be
                // laid out.
                Bitmap bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(bitmap, target, false);
                try {
                    owner.shareFile(owner.saveScreenshot(bitmap));
                } catch (Exception e) {
                    // 0 is Toast.LENGTH_SHORT. Catching every Exception keeps a failed save or
                    // share from escaping the click.
                    Toast.makeText(owner, "Share failed", 0).show();
                } finally {
                    // This runs on success or failure, so the button disabled at the start of
                    // share gets a re-enabler queued 2000 ms later on the clicking thread's
                    // looper.
                    new Handler().postDelayed(new EnableButtonRunnable(8, owner), 2000L);
                    owner.showInterstitialAd();
                }
                break;
            }
        }
    }
}
