/*
 * Applies a prepared bitmap as the wallpaper from one of the dialog buttons on a setup32 screen,
 * then closes the dialog. One listener holds the WallpaperManager, bitmap and dialog together with
 * a mode. onClick turns that mode into a pair of boolean flags for host.applyWallpaper.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup32;

public final class Setup32WallpaperClickListener implements View.OnClickListener {

    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;
    /**
     * 0 passes (false, true), 1 passes (true, false), and any other value passes (true, true) as
     * the last two arguments of applyWallpaper.
     */
    public final int mode;
    public final setup32 host;

    public Setup32WallpaperClickListener(
            setup32 host,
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

        // All three branches call the same method with the same manager and bitmap; only the two
        // flags differ.
        switch (mode) {

            case 0: {
                int value = setup32.DEFAULT_VALUE;
                host.applyWallpaper(
                        wallpaperManager,
                        bitmap,
                        false,
                        true
                );

                // The dialog closes only after applyWallpaper returns normally; if that call
                // throws, the dismiss is never reached and the dialog stays open.
                dialog.dismiss();
                break;
            }

            case 1: {
                int value = setup32.DEFAULT_VALUE;
                host.applyWallpaper(
                        wallpaperManager,
                        bitmap,
                        true,
                        false
                );

                dialog.dismiss();
                break;
            }

            default: {
                int value = setup32.DEFAULT_VALUE;
                host.applyWallpaper(
                        wallpaperManager,
                        bitmap,
                        true,
                        true
                );

                dialog.dismiss();
                break;
            }
        }
    }
}
