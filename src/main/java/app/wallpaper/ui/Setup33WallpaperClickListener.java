/*
 * Applies a prepared bitmap as wallpaper from a three-choice dialog on a setup33 activity, then
 * dismisses the dialog. buttonIndex selects the two booleans passed to applyWallpaper: 0 passes
 * false, true; 1 passes true, false; and any other index passes true, true. The manager, bitmap
 * and dialog are captured at construction, so the choice acts on the bitmap that existed when the
 * listener was created.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup33;

public final class Setup33WallpaperClickListener implements View.OnClickListener {
   public final int buttonIndex;
   public final Bitmap bitmap;
   public final AlertDialog dialog;
   public final WallpaperManager manager;
   public final setup33 setup;

   public Setup33WallpaperClickListener(setup33 setup, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int buttonIndex) {
      this.buttonIndex = buttonIndex;
      this.setup = setup;
      this.manager = manager;
      this.bitmap = bitmap;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      Dialog dialog = this.dialog;
      Bitmap bitmap = this.bitmap;
      WallpaperManager manager = this.manager;
      setup33 activity = this.setup;
      switch (this.buttonIndex) {
         case 0 -> {
            int value = setup33.DEFAULT_VALUE;
            // applyWallpaper runs before dismiss, so if it throws, the dialog stays open.
            activity.applyWallpaper(manager, bitmap, false, true);
            dialog.dismiss();
         }
         case 1 -> {
            int value = setup33.DEFAULT_VALUE;
            activity.applyWallpaper(manager, bitmap, true, false);
            dialog.dismiss();
         }
         default -> {
            int value = setup33.DEFAULT_VALUE;
            activity.applyWallpaper(manager, bitmap, true, true);
            dialog.dismiss();
         }
      }
   }
}
