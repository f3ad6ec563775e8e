/*
 * Applies a bitmap as wallpaper when an option in a setup43 dialog is tapped, then closes the
 * dialog. type sets the last two booleans passed to applyWallpaper: 0 passes false, true; 1 passes
 * true, false; and any other value passes true, true.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup43;

public final class WallpaperSetListener2 implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branch, and every other value gets both flags true.
     */
    public final int type;
    public final setup43 activity;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    /**
     * All references are stored as given and first used on click, so the bitmap and dialog must
     * still be usable then.
     */
    public WallpaperSetListener2(setup43 setup43, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog alertDialog, int type) {
        this.type = type;
        this.activity = setup43;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Bitmap bitmap = this.bitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        setup43 setup43 = this.activity;
        switch (this.type) {
            case 0: {
                int ignored = setup43.DEFAULT_FLAG;
                setup43.applyWallpaper(wallpaperManager, bitmap, false, true);
                // dismiss runs only after applyWallpaper returns. If applyWallpaper throws, the
                // dialog stays open.
                dialog.dismiss();
                return;
            }
            case 1: {
                int ignored = setup43.DEFAULT_FLAG;
                setup43.applyWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                return;
            }
            default: {
                int ignored = setup43.DEFAULT_FLAG;
                setup43.applyWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
                return;
            }
        }
    }
}
