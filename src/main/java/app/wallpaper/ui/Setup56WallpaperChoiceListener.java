/*
 * Handles a tap on one of three options in a wallpaper dialog of a setup56 activity. The manager,
 * bitmap and dialog are captured at construction, and the mode picks the two flags passed to the
 * activity's applyWallpaper; afterwards the dialog is dismissed.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup56;

public final class Setup56WallpaperChoiceListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int mode;
    public final WallpaperManager wallpaperManager;

    public final setup56 activity;

    public final Bitmap bitmap;

    public Setup56WallpaperChoiceListener(setup56 activity, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog dialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AlertDialog dialog1 = this.dialog;
        Bitmap b = this.bitmap;
        WallpaperManager wallpaperManager1 = this.wallpaperManager;
        setup56 activity1 = this.activity;
        // Mode 0 sends (false, true), mode 1 sends (true, false), and all other modes send (true,
        // true); the dialog closes only if applyWallpaper returns normally.
        switch (mode) {
            case 0:
                int n = setup56.defaultFlags;
                activity1.applyWallpaper(wallpaperManager1, b, false, true);
                dialog1.dismiss();
                break;
            case 1:
                int i = setup56.defaultFlags;
                activity1.applyWallpaper(wallpaperManager1, b, true, false);
                dialog1.dismiss();
                break;
            default:
                int flags = setup56.defaultFlags;
                activity1.applyWallpaper(wallpaperManager1, b, true, true);
                dialog1.dismiss();
        }
    }
}
