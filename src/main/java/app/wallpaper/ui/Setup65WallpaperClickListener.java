/*
 * Applies a prepared bitmap as the wallpaper when one of the dialog buttons on a setup65 screen is
 * tapped, then dismisses the dialog. The stored mode picks which pair of boolean flags goes to
 * host.applyWallpaper, along with the WallpaperManager and bitmap kept from construction.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup65;

public final class Setup65WallpaperClickListener implements View.OnClickListener {

    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;
    /**
     * 0 sends (false, true), 1 sends (true, false), and any other value sends (true, true) as the
     * last two arguments to applyWallpaper.
     */
    public final int mode;
    public final setup65 host;

    public Setup65WallpaperClickListener(
            setup65 host,
            WallpaperManager wallpaperManager,
            Bitmap bitmap,
            AlertDialog dialog,
            int mode
    ) {
        this.mode = mode;
        this.host = host;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                int flag = setup65.DEFAULT_VALUE;
                host.applyWallpaper(wallpaperManager, bitmap, false, true);
                // Dismissed only once applyWallpaper returns; an exception from it skips this line
                // and leaves the dialog open.
                dialog.dismiss();
                break;
            }

            case 1: {
                int flag = setup65.DEFAULT_VALUE;
                host.applyWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                break;
            }

            default: {
                int flag = setup65.DEFAULT_VALUE;
                host.applyWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
                break;
            }
        }
    }
}
