/*
 * Serves as the click handler for one button of a wallpaper dialog on a setup23 page. The mode
 * given to the constructor decides which two boolean flags go to setup23.setWallpaper with the
 * stored manager and bitmap, and then the dialog is dismissed. Mode 0 gives (false, true), mode 1
 * gives (true, false), and any other value, for example 5, gives (true, true).
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup23;

public final class Setup23WallpaperApplyListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched explicitly; every other value takes the default branch.
     */
    public final int mode;
    public final Bitmap bitmap;
    public final setup23 page;
    public final WallpaperManager manager;
    public final AlertDialog dialog;

    public Setup23WallpaperApplyListener(setup23 page, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int mode) {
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
        setup23 page = this.page;
        switch (this.mode) {
            case 0:
                int i = setup23.ZERO;
                page.setWallpaper(manager, bitmap, false, true);
                // Runs only after setWallpaper returns normally; an exception there leaves the
                // dialog showing.
                dialog.dismiss();

                return;
            case 1:
                int i2 = setup23.ZERO;
                page.setWallpaper(manager, bitmap, true, false);
                dialog.dismiss();

                return;
            default:
                int i3 = setup23.ZERO;
                page.setWallpaper(manager, bitmap, true, true);
                dialog.dismiss();

                return;
        }
    }
}
