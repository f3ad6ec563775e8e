/*
 * Handles three buttons of a setup1 screen, chosen by kind. Kind 0 moves to the next page and kind
 * 1 to the previous one. Both work out the page from the activity's class name, wrap around using
 * PageCountHelper.getPageCount, call openSetup and then showAd. Every other kind captures view
 * 2131230984 into a bitmap and shares it. It then schedules ActivityButtonEnabler and shows an
 * interstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.wallpaper.util.PageCountHelper;

import com.telronia.kaabawallpapers.setup1;

public final class PageNavClickListener implements View.OnClickListener {
   public final int kind;
   public final setup1 activity;

   public PageNavClickListener(setup1 activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      setup1 activity = this.activity;
      switch (this.kind) {
         case 0 -> {
            ++activity.adCounter;
            // The current page is the class's simple name with "setup" removed. For example,
            // setup7 gives 7. A name that leaves anything but digits throws NumberFormatException.
            int page = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
            page = page < PageCountHelper.getPageCount(activity) ? page + 1 : 1;
            activity.openSetup(page, 2130772013, 2130772014);
            activity.showAd();
         }
         case 1 -> {
            int ignored = setup1.initialValue;
            int page = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
            int pageCount = PageCountHelper.getPageCount(activity);
            // Moving back from page 1 wraps to the last page. For example, with 6 pages, 3 becomes
            // 2 and 1 becomes 6.
            page = page > 1 ? page - 1 : pageCount;
            activity.openSetup(page, 2130772012, 2130772015);
            activity.showAd();
         }
         default -> {
            activity.shareButton.setEnabled(false);
            View content = activity.findViewById(2131230984);
            content.setDrawingCacheEnabled(true);
            // The bitmap is the size of the content view, so the view must already be laid out.
            // Zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.RGB_565);
            ImageUtils.drawViewOnBitmap(bitmap, content, false);

            try {
               activity.shareImage(activity.saveScreenshot(bitmap));
            } catch (Exception e) {
               Toast.makeText(activity, "Share failed", 0).show();
            } finally {
               // The finally block runs whether or not the share threw, so the delayed task and
               // the interstitial run after every share click.
               Handler handler = new Handler();
               ActivityButtonEnabler enabler = new ActivityButtonEnabler(activity, 0);
               handler.postDelayed(enabler, 2000L);
               activity.showInterstitial();
            }
         }
      }
   }
}
