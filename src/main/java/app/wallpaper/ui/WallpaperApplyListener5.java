/*
 * Handles a click inside an AlertDialog for a setup5 activity. It passes the stored
 * WallpaperManager and bitmap to setup.applyWallpaper with a pair of booleans picked by mode, then
 * dismisses the dialog. Every branch dismisses the dialog after the apply call returns.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup5;

public final class WallpaperApplyListener5 implements View.OnClickListener {
   public final setup5 setup;
   public final AlertDialog dialog;
   public final Bitmap bitmap;
   public final WallpaperManager wallpaperManager;
   /**
    * The mode is fixed at construction, so one listener instance always applies the same flag
    * pair.
    */
   public final int mode;
   public WallpaperApplyListener5(setup5 setup, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog dialog, int mode) {
      this.mode = mode;
      this.setup = setup;
      this.wallpaperManager = wallpaperManager;
      this.bitmap = bitmap;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      AlertDialog alertDialog = this.dialog;
      Bitmap wallpaperBitmap = this.bitmap;
      WallpaperManager manager = this.wallpaperManager;
      setup5 setup = this.setup;
      // Mode 0 passes (false, true) and mode 1 passes (true, false). Any other value, such as 2,
      // passes (true, true).
      if (this.mode != 0) {
         if (this.mode != 1) {
            int defaultFlag = setup5.defaultFlag;
            setup.applyWallpaper(manager, wallpaperBitmap, true, true);
            alertDialog.dismiss();
         } else {
            int defaultFlag = setup5.defaultFlag;
            setup.applyWallpaper(manager, wallpaperBitmap, true, false);
            alertDialog.dismiss();
         }
      } else {
         int defaultFlag = setup5.defaultFlag;
         setup.applyWallpaper(manager, wallpaperBitmap, false, true);
         alertDialog.dismiss();
      }

   }
}
