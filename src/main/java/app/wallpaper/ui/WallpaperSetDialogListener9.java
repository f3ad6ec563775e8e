/*
 * Handles one button of a wallpaper dialog for setup9. On click, applyWallpaper gets the captured
 * manager and bitmap plus two flags picked by mode, after which the dialog is dismissed. Mode 0
 * sends false, true; mode 1 sends true, false; every other mode sends true, true.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup9;

public final class WallpaperSetDialogListener9 implements View.OnClickListener {
    /**
     * Set once in the constructor, so one listener always applies the same flag pair.
     */
    public final int mode;
    /**
     * Captured when the listener is built, so a later bitmap on the activity does not change what
     * is applied.
     */
    public final Bitmap wallpaperBitmap;
    public final WallpaperManager wallpaperManager;
    public final AlertDialog dialog;
    public final setup9 activity;

    public WallpaperSetDialogListener9(setup9 setup9, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog alertDialog, int i) {
        this.mode = i;
        this.activity = setup9;
        this.wallpaperManager = wallpaperManager;
        this.wallpaperBitmap = bitmap;
        this.dialog = alertDialog;

    }

    @Override
    public final void onClick(View view) {
        Dialog alertDialog = this.dialog;
        Bitmap bitmap = this.wallpaperBitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        setup9 activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = setup9.INITIAL_COUNT;
                activity.applyWallpaper(wallpaperManager, bitmap, false, true);
                // The dialog is dismissed only after applyWallpaper returns; an exception from it
                // leaves the dialog showing.
                alertDialog.dismiss();
                return;
            case 1:
                final int initialValue1 = setup9.INITIAL_COUNT;
                activity.applyWallpaper(wallpaperManager, bitmap, true, false);
                alertDialog.dismiss();
                return;
            default:
                final int initialValue2 = setup9.INITIAL_COUNT;
                activity.applyWallpaper(wallpaperManager, bitmap, true, true);
                alertDialog.dismiss();
                return;
        }
    }
}
