/*
 * Responds to a click on a dialog button by applying a bitmap through setup64.applyWallpaper and
 * then dismissing that dialog. The mode chosen at construction selects the boolean pair passed
 * along, so each dialog button can share this class with a different mode.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup64;

public final class ApplyWallpaperListenerC implements View.OnClickListener {
    public final int mode;
    public final setup64 activity;
    public final AlertDialog dialog;
    public final Bitmap bitmap;
    public final WallpaperManager wallpaperManager;

    public ApplyWallpaperListenerC(setup64 activityA, WallpaperManager wallpaperManagerA, Bitmap bitmapA, AlertDialog dialogA, int i) {
        this.mode = i;
        activity = activityA;
        wallpaperManager = wallpaperManagerA;
        bitmap = bitmapA;
        dialog = dialogA;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        Bitmap bitmap = this.bitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        setup64 activity = this.activity;
        // Case 0 gives (false, true), case 1 gives (true, false), and any unmatched mode, such as
        // 3, takes the default (true, true), even though the default is written first.
        switch (this.mode) {
            default: {
                int n = setup64.DEFAULT_VALUE;
                activity.applyWallpaper(wallpaperManager, bitmap, true, true);
                // The dialog closes only after applyWallpaper returns normally; if that call
                // throws, dismiss is never reached.
                alertDialog.dismiss();
                break;
            }
            case 1: {
                int n = setup64.DEFAULT_VALUE;
                activity.applyWallpaper(wallpaperManager, bitmap, true, false);
                alertDialog.dismiss();
                break;
            }
            case 0: {
                int n = setup64.DEFAULT_VALUE;
                activity.applyWallpaper(wallpaperManager, bitmap, false, true);
                alertDialog.dismiss();
            }
        }
    }
}
