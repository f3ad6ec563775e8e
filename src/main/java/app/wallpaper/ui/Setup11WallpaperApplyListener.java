/*
 * Handles one button of a wallpaper dialog on a setup11 page. The mode fixed at construction picks
 * two boolean flags, which are passed to setup11.applyWallpaper with the shared WallpaperManager
 * and Bitmap, and then the dialog closes. Mode 0 passes (false, true), mode 1 passes (true,
 * false), and every other value, such as 2 or -1, passes (true, true).
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup11;

public final class Setup11WallpaperApplyListener implements View.OnClickListener {
    /**
     * Selects the flag pair; only 0 and 1 have cases of their own, and all other values share the
     * default.
     */
    public final int mode;
    public final Bitmap bitmap;
    public final setup11 page;
    public final WallpaperManager manager;
    public final AlertDialog dialog;

    public Setup11WallpaperApplyListener(setup11 page, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.page = page;
        this.manager = manager;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Bitmap bitmap = this.bitmap;
        WallpaperManager manager = this.manager;
        setup11 page = this.page;
        switch (this.mode) {
            case 0:
                int i = setup11.initialValue;
                page.applyWallpaper(manager, bitmap, false, true);
                // Dismissing comes after applyWallpaper, so if that call throws, the dialog stays
                // open.
                dialog.dismiss();

                return;
            case 1:
                int i2 = setup11.initialValue;
                page.applyWallpaper(manager, bitmap, true, false);
                dialog.dismiss();

                return;
            default:
                int i3 = setup11.initialValue;
                page.applyWallpaper(manager, bitmap, true, true);
                dialog.dismiss();

                return;
        }
    }
}
