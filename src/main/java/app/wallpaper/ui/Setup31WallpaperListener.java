/*
 * Handles clicks for the three buttons of the setup31 wallpaper dialog, telling them apart by
 * mode. Each button applies the captured bitmap through the activity's applyWallpaper and then
 * closes the dialog. The manager, bitmap and dialog are fixed at construction, so each instance is
 * tied to one dialog.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup31;

public final class Setup31WallpaperListener implements View.OnClickListener {
    public final int mode;
    public final setup31 activity;
    public final WallpaperManager manager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    public Setup31WallpaperListener(setup31 activity, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.manager = manager;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Bitmap bitmap;
        setup31 setup;
        WallpaperManager wallpaperManager;
        Dialog dialog;
        // Mode only chooses the two boolean arguments of applyWallpaper: 0 passes (false, true), 1
        // passes (true, false), and any other value passes (true, true). What the booleans mean is
        // defined by applyWallpaper.
        switch (this.mode) {
            case 0:
                dialog = this.dialog;
                bitmap = this.bitmap;
                wallpaperManager = this.manager;
                setup = this.activity;
                int flags = setup31.DEFAULT_VALUE;
                setup.applyWallpaper(wallpaperManager, bitmap, false, true);
                // The dismiss runs only after applyWallpaper returns, so an unchecked exception
                // thrown there leaves the dialog open.
                dialog.dismiss();
                break;
            case 1:
                dialog = this.dialog;
                bitmap = this.bitmap;
                wallpaperManager = this.manager;
                setup = this.activity;
                int zero = setup31.DEFAULT_VALUE;
                setup.applyWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                break;
            // Every mode other than 0 and 1 lands here, so an unexpected value applies with both
            // flags true instead of doing nothing.
            default:
                dialog = this.dialog;
                bitmap = this.bitmap;
                wallpaperManager = this.manager;
                setup = this.activity;
                int defaultFlag = setup31.DEFAULT_VALUE;
                setup.applyWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
        }
    }
}
