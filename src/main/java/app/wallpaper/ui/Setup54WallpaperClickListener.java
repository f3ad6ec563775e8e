/*
 * Applies a prepared, cropped bitmap as the wallpaper from a dialog button on a setup54 screen and
 * then dismisses the dialog. Each listener carries the shared WallpaperManager, bitmap and dialog
 * plus a mode. onClick maps the mode to the two boolean flags passed to host.applyWallpaper.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup54;

public final class Setup54WallpaperClickListener
        implements View.OnClickListener {

    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;
    /**
     * 0 passes (false, true), 1 passes (true, false), and any other value passes (true, true) to
     * applyWallpaper.
     */
    public final int mode;
    public final setup54 host;

    public Setup54WallpaperClickListener(
            setup54 activity,
            WallpaperManager wallpaperManager,
            Bitmap croppedBitmap,
            AlertDialog alertDialog,
            int mode
    ) {
        this.mode = mode;
        this.host = activity;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = croppedBitmap;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {

        // The branches differ only in the two flags; the manager and bitmap are the same ones
        // stored at construction.
        switch (mode) {

            case 0: {
                int value = setup54.DEFAULT_VALUE;
                host.applyWallpaper(
                        wallpaperManager,
                        bitmap,
                        false,
                        true
                );

                // Reached only if applyWallpaper returns normally, so an exception there leaves
                // the dialog showing.
                dialog.dismiss();
                return;
            }

            case 1: {
                int value = setup54.DEFAULT_VALUE;
                host.applyWallpaper(
                        wallpaperManager,
                        bitmap,
                        true,
                        false
                );

                dialog.dismiss();
                return;
            }

            default: {
                int value = setup54.DEFAULT_VALUE;
                host.applyWallpaper(
                        wallpaperManager,
                        bitmap,
                        true,
                        true
                );

                // The default branch has no return; it ends onClick by leaving the switch, with
                // the same effect as the returns above.
                dialog.dismiss();
            }
        }
    }
}
