/*
 * Handles one button of a wallpaper dialog on a setup68 page. The mode fixed at construction
 * chooses the two boolean flags that go with the shared WallpaperManager and Bitmap to
 * setup68.applyWallpaper, and then the dialog is dismissed. Mode 0 passes (false, true), mode 1
 * passes (true, false), and every other value, such as 2 or -1, passes (true, true).
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup68;

public final class Setup68WallpaperApplyListener implements View.OnClickListener {
    /**
     * Chooses the flag pair; only 0 and 1 have their own cases, and all other values go to the
     * default.
     */
    public final int mode;
    public final Bitmap bitmap;
    public final setup68 page;
    public final WallpaperManager manager;
    public final AlertDialog dialog;

    public Setup68WallpaperApplyListener(setup68 page, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int mode) {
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
        setup68 page = this.page;
        switch (this.mode) {
            case 0:
                int i = setup68.initialIndex;
                page.applyWallpaper(manager, bitmap, false, true);
                // Dismissal follows applyWallpaper, so if that call throws, the dialog is not
                // closed.
                dialog.dismiss();

                return;
            case 1:
                int i2 = setup68.initialIndex;
                page.applyWallpaper(manager, bitmap, true, false);
                dialog.dismiss();

                return;
            default:
                int i3 = setup68.initialIndex;
                page.applyWallpaper(manager, bitmap, true, true);
                dialog.dismiss();

                return;
        }
    }
}
