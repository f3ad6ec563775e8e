/*
 * Handles the pager buttons of a setup61 screen, with the action picked by mode. Mode 0 opens the
 * next numbered setup and mode 1 the previous one, and both then call
 * maybeShowCounterInterstitial. Any other mode renders a fixed view into a bitmap and shares it.
 * The current number comes from the activity's class name and the total from PageCountHelper, so
 * moves wrap at both ends.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup61;

import app.wallpaper.util.PageCountHelper;

public final class PagerListener61 implements View.OnClickListener {
   public final setup61 setup;
   public final int mode;
   public PagerListener61(setup61 setup, int mode) {
      this.mode = mode;
      this.setup = setup;
   }

   @Override
   public final void onClick(View view) {
      setup61 setup = this.setup;
      // Mode 0 first adds one to clickCount. The previous and share paths leave that counter
      // unchanged.
      if (this.mode == 0) {
         // next setup, wrapping around to the first
         setup.clickCount += 1;
         // The simple class name must be "setup" followed by digits, or parseInt throws
         // NumberFormatException. For example, setup61 yields 61.
         String setupNumberText = setup.getClass().getSimpleName().replace("setup", "");

         int currentSetupNumber = Integer.parseInt(setupNumberText);
         int totalSetups = PageCountHelper.getPageCount(setup);
         // With 70 pages, 61 goes to 62, and 70 wraps to 1.
         int nextSetupNumber = currentSetupNumber < totalSetups ? currentSetupNumber + 1 : 1;

         setup.openSetupActivity(nextSetupNumber, 2130772013, 2130772014);
         setup.maybeShowCounterInterstitial();
      } else {
         Bitmap screenshot;
         ButtonEnabler buttonEnabler;
         Handler handler;
         boolean FirstTime;
         int viewId;
         switch (this.mode) {
            case 1:
               // previous setup, wrapping around to the last
               int initialValue = setup61.initialValue;
               String previousNumberText = setup.getClass().getSimpleName().replace("setup", "");

               int currentSetupNumber = Integer.parseInt(previousNumberText);
               int totalSetups = PageCountHelper.getPageCount(setup);
               // For example, 61 goes to 60, and 1 wraps to the page total.
               currentSetupNumber = currentSetupNumber > 1 ? currentSetupNumber - 1 : totalSetups;

               setup.openSetupActivity(currentSetupNumber, 2130772012, 2130772015);
               setup.maybeShowCounterInterstitial();
               break;
            default:
               // The share button is disabled before capture. The delayed runnable below is posted
               // with this activity.
               setup.thirdButton.setEnabled(false);
               viewId = 2131230984;
               FirstTime = true;
               View screenView = setup.findViewById(viewId);
               screenView.setDrawingCacheEnabled(FirstTime);
               // RGB_565 stores 16 bits per pixel with no alpha channel, at the view's current
               // width and height.
               screenshot = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.RGB_565);
               ImageUtils.drawViewOnBitmap(screenshot, screenView, false);

               //try share screen screenShot
               try{
                  setup.shareImage(setup.saveScreenshot(screenshot));
               } catch(Exception e){
                  // Any exception from saving or sharing ends here as a short toast, and is not
                  // rethrown.
                  Toast.makeText(setup,"Share failed",Toast.LENGTH_SHORT).show();
               } finally {
                  // This finally block runs whether or not sharing threw. The runnable is posted
                  // 2000 ms later on the calling thread's Looper, and showWallpaperInterstitial
                  // follows every share attempt.
                  handler = new Handler();
                  buttonEnabler = new ButtonEnabler(setup,27);

                  handler.postDelayed(buttonEnabler, 2000);
                  setup.showWallpaperInterstitial();
               }
         }

      }
   }
}
