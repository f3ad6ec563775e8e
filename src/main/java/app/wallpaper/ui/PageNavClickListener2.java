/*
 * Handles the three buttons of a setup2 screen, with kind 0 going to the next page, kind 1 to the
 * previous page, and any other kind sharing a screenshot. Navigation reads the page number from
 * the activity's class name and wraps at the ends using PageCountHelper.getPageCount. It then
 * calls launchSetupActivity and maybeShowNavigationAd. Only kind 0 increments actionCount. Sharing
 * turns off thirdButton, renders view 2131230984 into an RGB_565 bitmap and passes the saved file
 * to shareScreenshot.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.wallpaper.util.PageCountHelper;

import com.telronia.kaabawallpapers.setup2;

public final class PageNavClickListener2 implements View.OnClickListener {
   public final int kind;
   public final setup2 activity;

   public PageNavClickListener2(setup2 activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      setup2 activity = this.activity;
      switch (this.kind) {
         case 0 -> {
            ++activity.actionCount;
            // A class named setup12 gives page 12. If 12 is the last page, the line below then
            // wraps it to 1.
            int page = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
            // Moves from the last page, as counted by PageCountHelper.getPageCount, back to page 1.
            page = page < PageCountHelper.getPageCount(activity) ? page + 1 : 1;
            activity.launchSetupActivity(page, 2130772013, 2130772014);
            activity.maybeShowNavigationAd();
         }
         case 1 -> {
            int ignored = setup2.NO_FLAGS;
            int page = Integer.parseInt(activity.getClass().getSimpleName().replace("setup", ""));
            int pageCount = PageCountHelper.getPageCount(activity);
            // Going back from page 1 wraps to pageCount. For example, with 4 pages, 1 becomes 4,
            // while 3 becomes 2.
            page = page > 1 ? page - 1 : pageCount;
            activity.launchSetupActivity(page, 2130772012, 2130772015);
            activity.maybeShowNavigationAd();
         }
         default -> {
            activity.thirdButton.setEnabled(false);
            View content = activity.findViewById(2131230984);
            content.setDrawingCacheEnabled(true);
            // The bitmap is sized to the view's current width and height, and drawViewOnBitmap
            // then draws the view onto it.
            Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.RGB_565);
            ImageUtils.drawViewOnBitmap(bitmap, content, false);

            try {
               activity.shareScreenshot(activity.saveScreenshot(bitmap));
            } catch (Exception e) {
               Toast.makeText(activity, "Share failed", 0).show();
            } finally {
               // This always runs after a share attempt, even a failed one.
               // ActivityButtonEnabler(activity, 11) is posted to run 2000 ms later, and
               // showWallpaperAd is called right away.
               Handler handler = new Handler();
               ActivityButtonEnabler enabler = new ActivityButtonEnabler(activity, 11);
               handler.postDelayed(enabler, 2000L);
               activity.showWallpaperAd();
            }
         }
      }
   }
}
