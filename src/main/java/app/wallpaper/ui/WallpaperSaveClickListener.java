/*
 * Serves the buttons of a wallpaper dialog on a setup8 page. On each click the stored manager and
 * bitmap go to owner.applyWallpaper with a flag pair taken from mode, and then the dialog is
 * dismissed.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.telronia.kaabawallpapers.setup8;

public final class WallpaperSaveClickListener implements android.view.View.OnClickListener {
    public final WallpaperManager manager;
    public final setup8 owner;
    public final AlertDialog dialog;
    public final Bitmap bitmap;
    public final int mode;

    public WallpaperSaveClickListener(setup8 owner, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.manager = manager;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0: {
                int n = setup8.INITIAL_COUNT;
                // Mode 0 sends (false, true), mode 1 (true, false), and any other mode, negative
                // included, (true, true).
                owner.applyWallpaper(manager, bitmap, false, true);
                // This is reached only if applyWallpaper returns normally, so an exception from it
                // leaves the dialog showing.
                dialog.dismiss();
                break;
            }
            case 1: {
                int n = setup8.INITIAL_COUNT;
                owner.applyWallpaper(manager, bitmap, true, false);
                dialog.dismiss();
                break;
            }
            default: {
                int n = setup8.INITIAL_COUNT;
                owner.applyWallpaper(manager, bitmap, true, true);
                dialog.dismiss();
                break;
            }
        }
    }
}
