/*
 * Applies a bitmap as wallpaper when one of three dialog buttons is clicked, and then closes the
 * dialog. The kind set at construction fixes the two flags passed to setup42.applyWallpaper: kind
 * 0 passes false and true, kind 1 passes true and false, and any other kind passes true and true.
 * The activity, WallpaperManager, bitmap and dialog are all captured when the listener is created.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup42;

public final class WallpaperChoiceListener implements View.OnClickListener {
   public final int kind;
   public final setup42 activity;
   public final WallpaperManager manager;
   public final Bitmap bitmap;
   public final AlertDialog dialog;

   public WallpaperChoiceListener(setup42 activity, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.manager = manager;
      this.bitmap = bitmap;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog shownDialog = this.dialog;
      Bitmap image = this.bitmap;
      WallpaperManager wallpaperManager = this.manager;
      setup42 target = this.activity;
      switch (this.kind) {
         case 0 -> {
            int ignored = setup42.DEFAULT_FLAG;
            // dismiss runs only after applyWallpaper returns. If applyWallpaper throws, the dialog
            // stays open.
            target.applyWallpaper(wallpaperManager, image, false, true);
            shownDialog.dismiss();
         }
         case 1 -> {
            int ignored = setup42.DEFAULT_FLAG;
            target.applyWallpaper(wallpaperManager, image, true, false);
            shownDialog.dismiss();
         }
         default -> {
            int ignored = setup42.DEFAULT_FLAG;
            target.applyWallpaper(wallpaperManager, image, true, true);
            shownDialog.dismiss();
         }
      }
   }
}
