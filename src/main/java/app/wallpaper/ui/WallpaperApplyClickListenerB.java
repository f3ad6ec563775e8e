/*
 * Applies a bitmap as the wallpaper from a choice dialog on a setup72 activity, then dismisses the
 * dialog. The constructor's mode selects the two boolean flags given to the activity's
 * applyWallpaper together with the stored manager and bitmap; the branches differ in nothing else.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup72;

public final class WallpaperApplyClickListenerB implements View.OnClickListener {
    // 0: lock screen only, 1: home screen only, otherwise: both
    public final int mode;
    public final AlertDialog dialog;
    public final Bitmap bitmap;
    public final WallpaperManager manager;
    public final setup72 activity;

    public WallpaperApplyClickListenerB(setup72 activity, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.manager = manager;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        setup72 activity = this.activity;
        WallpaperManager wallpaperManager = this.manager;
        Bitmap bitmap = this.bitmap;
        AlertDialog alertDialog = this.dialog;
        switch (mode) {
            case 0: {
                int ignored = setup72.ZERO;
                // Flags here are false then true; mode 1 reverses them and any other mode sets
                // both to true.
                activity.applyWallpaper(wallpaperManager, bitmap, false, true);
                // Runs only after applyWallpaper returns normally, so an exception there leaves
                // the dialog showing.
                alertDialog.dismiss();
                return;
            }
            case 1: {
                int ignored = setup72.ZERO;
                activity.applyWallpaper(wallpaperManager, bitmap, true, false);
                alertDialog.dismiss();
                return;
            }
            default: {
                int ignored = setup72.ZERO;
                activity.applyWallpaper(wallpaperManager, bitmap, true, true);
                alertDialog.dismiss();
                return;
            }
        }
    }
}
