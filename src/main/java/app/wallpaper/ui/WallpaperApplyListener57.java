/*
 * Applies the stored bitmap through the setup57 page's applyWallpaper and then dismisses the
 * dialog. The mode picks the two boolean arguments: 0 passes false, true; 1 passes true, false;
 * and any other value passes true, true.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup57;

// setup57
public final class WallpaperApplyListener57 implements View.OnClickListener {

    public final int mode;
    public final setup57 page;
    public final WallpaperManager manager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    public WallpaperApplyListener57(setup57 page, WallpaperManager manager, Bitmap wallpaper, AlertDialog dialog, int mode) {

        this.mode = mode;
        this.page = page;
        this.manager = manager;
        this.bitmap = wallpaper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                page.applyWallpaper(manager, bitmap, false, true);
                // dismiss runs only after applyWallpaper returns, so an exception thrown there
                // leaves the dialog open.
                dialog.dismiss();
                break;
            case 1:
                page.applyWallpaper(manager, bitmap, true, false);
                dialog.dismiss();
                break;
            default:
                page.applyWallpaper(manager, bitmap, true, true);
                dialog.dismiss();
                break;
        }
    }
}
