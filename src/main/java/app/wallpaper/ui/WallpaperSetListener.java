/*
 * Handles a choice in a setup73 wallpaper dialog. The listener holds the page, WallpaperManager,
 * bitmap and dialog, calls the page's applyWallpaper with the flag pair for its mode, and
 * dismisses the dialog.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup73;

public final class WallpaperSetListener implements View.OnClickListener {

    public final setup73 page;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    /**
     * Mode 0 passes false and true, mode 1 passes true and false, and any other value passes true
     * for both.
     */
    public final int mode;

    public WallpaperSetListener(setup73 page, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.page = page;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {

        Dialog dialog = this.dialog;
        Bitmap bitmap = this.bitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        setup73 activity = this.page;

        switch (mode) {
            case 0: {
                int mode = setup73.ZERO;
                activity.applyWallpaper(wallpaperManager, bitmap, false, true);
                // Skipped if applyWallpaper throws, which leaves the dialog on screen.
                dialog.dismiss();
                break;
            }
            case 1: {
                int mode = setup73.ZERO;
                activity.applyWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                break;
            }
            // Reached for every mode except 0 and 1, including negatives.
            default: {
                int mode = setup73.ZERO;
                activity.applyWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
                break;
            }
        }
    }
}
