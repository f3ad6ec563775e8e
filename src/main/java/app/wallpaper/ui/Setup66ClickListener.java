/*
 * Handles the next, previous and share buttons of a setup66 wallpaper page, chosen by buttonIndex.
 * Next and previous work out the current page from the activity's class name and wrap within
 * PageCountHelper's count. They then open the target page with launchActivity and a per-direction
 * pair of fixed ints, and call maybeShowInterstitial. Share renders the wallpaper view into an
 * RGB_565 bitmap, saves and shares it, shows a toast if that throws, and then queues a delayed
 * re-enable of the button and calls showWallpaperAd.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup66;

import app.wallpaper.util.PageCountHelper;

public final class Setup66ClickListener implements View.OnClickListener {
   public final int buttonIndex;
   public final setup66 setup;

   public Setup66ClickListener(setup66 setup, int buttonIndex) {
      this.buttonIndex = buttonIndex;
      this.setup = setup;
   }

   @Override
   public final void onClick(View v) {
      setup66 current;
      int pageNumber;
      switch (this.buttonIndex) {
         case 0 -> {
            current = this.setup;
            // The next button counts into wallpaperClicks before navigating; previous does not
            // increment it.
            ++current.wallpaperClicks;
            // The page number is the numeric suffix of the activity class name (setupN)
            pageNumber = Integer.parseInt(current.getClass().getSimpleName().replace("setup", ""));
            current = this.setup;
            // Example with 66 pages: page 20 goes to 21, and page 66 wraps to 1.
            if (pageNumber < PageCountHelper.getPageCount(current)) {
               pageNumber = 1 + pageNumber;
            } else {
               pageNumber = 1;
            }

            current.launchActivity(pageNumber, 2130772013, 2130772014);
            this.setup.maybeShowInterstitial();
         }
         case 1 -> {
            int defaultFlag = setup66.DEFAULT_VALUE;
            pageNumber = Integer.parseInt(this.setup.getClass().getSimpleName().replace("setup", ""));
            int pageCount = PageCountHelper.getPageCount(this.setup);
            setup66 target;
            // Example with 66 pages: page 20 goes to 19, and page 1 wraps to 66.
            if (pageNumber > 1) {
               target = this.setup;
               --pageNumber;
            } else {
               target = this.setup;
               pageNumber = pageCount;
            }

            target.launchActivity(pageNumber, 2130772012, 2130772015);
            this.setup.maybeShowInterstitial();
         }
         default -> {
            current = this.setup;
            // Disabled first so repeated taps cannot start a second share; EnableButtonRunnable,
            // posted in finally, turns it back on after 2000 ms.
            current.thirdButton.setEnabled(false);
            View wallpaperView = current.findViewById(2131230984);
            wallpaperView.setDrawingCacheEnabled(true);
            // Capture happens outside the try, so an exception here skips both the toast and the
            // finally block, and the button stays disabled.
            Bitmap bitmap = Bitmap.createBitmap(wallpaperView.getWidth(), wallpaperView.getHeight(), Bitmap.Config.RGB_565);
            ImageUtils.drawViewOnBitmap(bitmap, wallpaperView, false);

            try {
               current.shareImage(current.saveScreenshot(bitmap));
            } catch (Exception e) {
               Toast.makeText(current, "Share failed", 0).show();
            } finally {
               // Re-enable the share button after a short delay
               (new Handler()).postDelayed(new EnableButtonRunnable(2, current), 2000L);
               current.showWallpaperAd();
            }
         }
      }
   }
}
