/*
 * Handles one button of a wallpaper dialog for setup53. Each click passes the stored manager and
 * bitmap to the activity's applyWallpaper with a flag pair chosen by mode, then dismisses the
 * dialog. Mode 0 passes false, true; mode 1 passes true, false; any other mode passes true, true.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup53;

public final class WallpaperSetDialogListener53 implements View.OnClickListener {
    /**
     * Fixed at construction, so each button needs its own instance with its own mode.
     */
    public final int mode;
    /**
     * The bitmap given at construction is the one applied, however many times the button is
     * clicked.
     */
    public final Bitmap wallpaperBitmap;
    public final WallpaperManager wallpaperManager;
    public final AlertDialog dialog;
    public final setup53 activity;

    public WallpaperSetDialogListener53(setup53 setup53, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog alertDialog,int i) {
        this.mode = i;
        this.activity = setup53;
        this.wallpaperManager = wallpaperManager;
        this.wallpaperBitmap = bitmap;
        this.dialog = alertDialog;

    }

    @Override
    public final void onClick(View view) {
        Dialog alertDialog = this.dialog;
        Bitmap bitmap = this.wallpaperBitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        setup53 activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = setup53.DEFAULT_VALUE;
                activity.applyWallpaper(wallpaperManager, bitmap, false, true);
                // Dismissal follows the apply call, so if applyWallpaper throws, the dialog stays
                // open.
                alertDialog.dismiss();
                return;
            case 1:
                 int initialValue1 = setup53.DEFAULT_VALUE;
                activity.applyWallpaper(wallpaperManager, bitmap, true, false);
                alertDialog.dismiss();
                return;
            default:
                 int initialValue2 = setup53.DEFAULT_VALUE;
                activity.applyWallpaper(wallpaperManager, bitmap, true, true);
                alertDialog.dismiss();
                return;
        }
    }
}
