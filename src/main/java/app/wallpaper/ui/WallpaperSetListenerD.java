/*
 * Sets a wallpaper from a setup66 choice dialog, then closes that dialog. Each listener is fixed
 * to one option by type: 0 passes (false, true) to applyWallpaper, 1 passes (true, false), and any
 * other value passes (true, true).
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup66;

public final class WallpaperSetListenerD implements View.OnClickListener {
    /**
     * Read on each click. Values other than 0 and 1 reach the default branch with both flags true.
     */
    public final int type;
    public final setup66 activity;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    /**
     * Nothing is copied or checked here. The bitmap and dialog are taken as they are at click
     * time.
     */
    public WallpaperSetListenerD(setup66 setup66, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog alertDialog, int type) {
        this.type = type;
        this.activity = setup66;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Bitmap bitmap = this.bitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        setup66 setup66 = this.activity;
        switch (this.type) {
            case 0: {
                int ignored = setup66.DEFAULT_VALUE;
                setup66.applyWallpaper(wallpaperManager, bitmap, false, true);
                // The dismissal waits for applyWallpaper. If that call throws, the dialog remains
                // on screen.
                dialog.dismiss();
                return;
            }
            case 1: {
                int ignored = setup66.DEFAULT_VALUE;
                setup66.applyWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                return;
            }
            default: {
                int ignored = setup66.DEFAULT_VALUE;
                setup66.applyWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
                return;
            }
        }
    }
}
